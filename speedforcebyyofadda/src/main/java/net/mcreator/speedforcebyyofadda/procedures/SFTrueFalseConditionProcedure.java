/*
 * Keeps the speed-force mob effects in line with the player's capability flags, running once per
 * player tick in the END phase. SPEED_FORCE is kept on while SpeedForce or ArtificialConnection is
 * set and is removed once both are clear. NEGATIVE_SPEEDFORCE follows NegSpeedforce in the same
 * way. Removing either effect also sets Run to false and syncs. The public execute(Entity) lets
 * other code run the same check with no event.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SFTrueFalseConditionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only END is handled, so the check runs once per tick rather than in both phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce)
				&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection)) {
			// This repeats the outer test, so only the effect check decides whether SPEED_FORCE is
			// removed and Run is reset.
			if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce)
					&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).ArtificialConnection) && (entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get());
				{
					boolean _setval = false;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Run = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Adding only when the effect is missing avoids replacing the running instance each
			// tick. The instance lasts 1000000 ticks at amplifier 1 (level II), is not ambient and
			// is not visible. If the effect is ever removed, this branch restores it on the next
			// tick.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get(), 1000000, 1, (false), (false)));
			}
		}
		// This runs apart from the SPEED_FORCE block above, so both effects can be active at once
		// when both groups of flags are set.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce)) {
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get(), 1000000, 1, (false), (false)));
			}
		} else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce) && (entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get());
			{
				boolean _setval = false;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Run = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
