/*
 * Drives a wall-running entity each call. It removes both wall-run effects when a stop condition
 * holds. Unless WALL_LEAP_EFFECT is present, it sets horizontal motion from the stored
 * WallRunDirection. It then calls m_20242_(true), which WRRExpiredProcedure sets back to false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class WRRActiveProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        double SpeedForceLvl = 0;
        // Removal happens if m_20072_, m_5842_ or m_20096_ is true, or the entity lacks RUNNING; a
        // non-living entity counts as lacking it.
        if (entity.m_20072_() || entity.m_5842_() || entity.m_20096_() || !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))) {
            if (entity instanceof LivingEntity _entity) _entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get());
            if (entity instanceof LivingEntity _entity) _entity.m_21195_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get());
        }
        // Motion becomes twice WallRunDirection's m_122429_ and m_122431_ values with zero
        // vertical part, so 1 and 0 give (2, 0, 0).
        if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())))
            entity.m_20256_(new Vec3(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).WallRunDirection.m_122429_() * 2, 0, entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).WallRunDirection.m_122431_() * 2));
        // This still runs after both effects were removed on the same call.
        entity.m_20242_(true);
    }
}
