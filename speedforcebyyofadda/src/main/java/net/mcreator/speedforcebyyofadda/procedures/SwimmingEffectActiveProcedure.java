/*
 * Acts on an entity and its position. It removes SWIMMING_EFFECT and MobEffects.f_19593_ once
 * m_6069_ is false, replaces the entity's motion with double its m_20154_ vector, and has a
 * ServerLevel send three kinds of particles at x, y, z.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SwimmingEffectActiveProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        double SpeedForceLvl = 0;
        // Both effects are removed together. The motion and particle steps below still run on this
        // same call.
        if (!entity.m_6069_()) {
            if (entity instanceof LivingEntity _entity) _entity.m_21195_(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get());
            if (entity instanceof LivingEntity _entity) _entity.m_21195_(MobEffects.f_19593_);
        }
        // Motion is replaced, not added to: an m_20154_ of (0.5, 0, -0.8) sets it to (1.0, 0,
        // -1.6).
        entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, entity.m_20154_().f_82480_ * 2, entity.m_20154_().f_82481_ * 2));
        // Each call sends 5 particles with 0.1 spread per axis and speed 1. A non-server level
        // skips all three calls.
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123768_, x, y, z, 5, 0.1, 0.1, 0.1, 1);
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123804_, x, y, z, 5, 0.1, 0.1, 0.1, 1);
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123769_, x, y, z, 5, 0.1, 0.1, 0.1, 1);
    }
}
