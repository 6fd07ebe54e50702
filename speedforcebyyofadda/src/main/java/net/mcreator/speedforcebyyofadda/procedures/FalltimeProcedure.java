/*
 * Counts how long a speed force user has been falling fast and cancels fall distance while that
 * count stays low. At the end of each player tick, falltime in the player capability grows by one
 * for each airborne tick with downward speed above 1 and is synced. It resets to 0 on landing.
 * FallEffectExpiredProcedure reads it to choose a landing pose.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FalltimeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each player is processed once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point without an event, for callers outside the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) || (entity instanceof LivingEntity _livEnt1
				&& _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()))) {
			if (!entity.m_20096_()) {
				// Only downward speed above 1 block per tick counts. For example, -1.2 adds a tick
				// while -0.8 adds none.
				if (entity.m_20184_().m_7098_() < -1) {
					{
						double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).falltime + 1;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.falltime = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Setting fall distance back to 1 each tick keeps fall damage from building up.
				// Once falltime passes 150, say at 151, the reset stops and distance accumulates
				// normally.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).falltime <= 150) {
					entity.f_19789_ = (float) 1;
				}
			} else if (entity.m_20096_()) {
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).falltime > 0) {
					{
						double _setval = 0;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.falltime = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
