package net.mcreator.speedforcebyyofadda.procedures;

import com.min01.tickrateapi.util.TickrateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Slows every entity in the 32-block sphere around the centre to rate 5. Entities with a TickrateUtil timer
 * outside the 32-block sphere climb back to 20 over five calls.
 */
public class FlashTimeTickrateProcedure {

    /**
     * Recovery step per entity UUID, shared by all calls and levels. An entry is dropped on
     * reaching normal speed or on re-entering the field.
     */
    private static final Map<UUID, Integer> recovering = new HashMap<>();

    public static void execute(LevelAccessor world, double x, double y, double z) {

        double radius = 32.0;      // slow-field radius
        float slowRate = 5.0f;     // speed inside field
        float normalRate = 20.0f;  // normal speed
        int steps = 5;             // acceleration steps after leaving

        Vec3 center = new Vec3(x, y, z);

        // -------------------------------
        // APPLY SLOW SPEED INSIDE FIELD
        // -------------------------------
        AABB zone = new AABB(center, center).m_82400_(radius);
        List<Entity> inside = world.m_45933_(null, zone);

        for (Entity e : inside) {
            if (Math.pow(e.m_20185_() - x, 2) + Math.pow(e.m_20186_() - y, 2) + Math.pow(e.m_20189_() - z, 2) > radius * radius) continue;
            // Re-entering the field restarts recovery from step 0.
            recovering.remove(e.m_20148_());
            TickrateUtil.setTickrate(e, slowRate);
        }

        // -------------------------------
        // RECOVERY ONLY TO MODIFIED ENTITIES OUTSIDE THE FIELD
        // -------------------------------
        AABB huge = new AABB(center, center).m_82400_(999999);
        List<Entity> all = world.m_45933_(null, huge);

        for (Entity e : all) {

            double dx = e.m_20185_() - x;
            double dy = e.m_20186_() - y;
            double dz = e.m_20189_() - z;

            double distSq = dx * dx + dy * dy + dz * dz;

            boolean outside = distSq > radius * radius;

            if (outside && TickrateUtil.hasTimer(e)) {

                recovering.putIfAbsent(e.m_20148_(), 0);
                int step = recovering.get(e.m_20148_());

                // With steps 5, calls 1 to 4 give rates 8, 11, 14 and 17; the fifth call sets 20
                // and removes the entry.
                step++;

                if (step >= steps) {
                    TickrateUtil.setTickrate(e, normalRate);
                    recovering.remove(e.m_20148_());
                    continue;
                }

                // Smooth interpolation back to normal
                float t = (float) step / (float) steps;
                float rate = slowRate + (normalRate - slowRate) * t;

                TickrateUtil.setTickrate(e, rate);
                recovering.put(e.m_20148_(), step);
            }
        }
    }
}
