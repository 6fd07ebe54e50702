/*
 * Keeps the speed invisibility going while the player is running with VibeInvisible and either
 * speed force flag. Each call refreshes a short effect, applies m_36399_ and raises ExtraSpeed by
 * one up to 1837. Otherwise, or while the entity has any of three listed effects,
 * SPEED_INVISIBILITY is removed.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SpeedInvisibilityActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All four flags come from the capability, or from a fresh PlayerVariables when it is
		// absent.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).VibeInvisible
				&& ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce
						|| (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)) {
			// Re-added on each call with a 10-tick duration and amplifier 1, so it lapses soon
			// after calls stop.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
			if (entity instanceof Player _player)
				_player.m_36399_(0.5F);
			// ExtraSpeed rises by one only while below 1837: 1836 becomes 1837, and later calls
			// leave it there. The write and sync are skipped when the capability is absent.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ExtraSpeed < 1837) {
				{
					double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ExtraSpeed + 1;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get()));
		}
		// Checked after the branch above, so any of these effects removes SPEED_INVISIBILITY even
		// when the running conditions hold.
		if ((((entity instanceof LivingEntity _livingEntity70 && _livingEntity70.m_21023_(MobEffects.f_19599_))
				|| (entity instanceof LivingEntity _livingEntity70a && _livingEntity70a.m_21023_(MobEffects.f_19597_))
				|| (entity instanceof LivingEntity _livingEntity70b && _livingEntity70b.m_21023_(MobEffects.f_19613_))) && entity instanceof LivingEntity _entity))
			_entity.m_21195_((SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get()));
	}
}
