package net.mcreator.speedforcebyyofadda.procedures;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpeedVacumProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The wake of a runner past the sound barrier pulls everything in a 10-block box toward
		// x, y, z, harder the farther it is.
		final Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, AABB.m_165882_(_center, 10, 10, 10), e -> true);
		for (Entity entityiterator : _entfound) {
			// The runner stands on the point itself and keeps its own motion.
			if (entityiterator.m_20238_(_center) > 1) {
				entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) * 0.1, (y - entityiterator.m_20186_()) * 0.1, (z - entityiterator.m_20189_()) * 0.1));
			}
		}
	}
}
