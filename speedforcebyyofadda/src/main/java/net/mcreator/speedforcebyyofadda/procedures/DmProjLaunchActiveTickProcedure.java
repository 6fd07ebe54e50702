/*
 * For a DarkMatterProjEntity, calls m_20256_ with (0, 3, 0) and spawns a ParticleTypes.f_175834_
 * particle at x, y, z with (0, -1, 0). Once m_20186_() exceeds 400, a LivingEntity gets m_21195_
 * with DM_PROJ_LAUNCH. Any other entity gets that call right away.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.entity.DarkMatterProjEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DmProjLaunchActiveTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof DarkMatterProjEntity) {
            entity.m_20256_(new Vec3(0, 3, 0));
            world.m_7106_(ParticleTypes.f_175834_, x, y, z, 0, -1, 0);
            // The 400 limit is strict, so exactly 400 does not trigger m_21195_; a projectile that
            // is not a LivingEntity skips the call entirely.
            if (entity.m_20186_() > 400) {
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(SpeedforceByYofaddaModMobEffects.DM_PROJ_LAUNCH.get());
            }
        } else {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(SpeedforceByYofaddaModMobEffects.DM_PROJ_LAUNCH.get());
        }
    }
}
