/*
 * Returns whether a living entity passes m_21023_ for the SPEEDFORCE_BARRIER mob effect;
 * non-living and null entities always give false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DangerHUDSpeedforceUnstableProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get()) : false);
    }
}
