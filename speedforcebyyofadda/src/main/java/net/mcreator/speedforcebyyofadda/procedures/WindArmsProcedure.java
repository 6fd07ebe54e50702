package net.mcreator.speedforcebyyofadda.procedures;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WindArmsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The vibrating arms blow a gust: everything in a 6-block box 3 blocks ahead of the user is
		// pushed on along the look direction, away from the user.
		final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * 3, y + 1, z + entity.m_20154_().f_82481_ * 3);
		List<Entity> _entfound = world.m_6443_(Entity.class, AABB.m_165882_(_center, 6, 6, 6), e -> true);
		for (Entity entityiterator : _entfound) {
			if (!(entityiterator == entity)) {
				entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0.5, entity.m_20154_().f_82481_ * 2));
			}
		}
	}
}
