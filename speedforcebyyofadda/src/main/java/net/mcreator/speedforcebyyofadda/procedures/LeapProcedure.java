/*
 * Boosts jumps for entities that have the RUNNING effect, scaling the boost by the entity's
 * SpeedLevel and then tagging the entity with the leap effect. The jump event passes its entity to
 * execute, and the public overload lets other code run the same logic without an event.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LeapProcedure {
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Entities without RUNNING jump normally and get no leap effect.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))) {
			// A missing capability falls back to a fresh PlayerVariables, whose SpeedLevel picks
			// the branch. Level 0 scales horizontal speed by 1.3 and sets vertical speed to 1.3,
			// level 1 uses 1.6, and level 2 or more uses 2. For example, at level 1 an x speed of
			// 0.5 becomes 0.8; a negative level changes nothing.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 0) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.3, 1.3, entity.m_20184_().m_7094_() * 1.3));
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 1) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.6, 1.6, entity.m_20184_().m_7094_() * 1.6));
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 2, 2, entity.m_20184_().m_7094_() * 2));
			}
			// Applied only on the server, with duration 1000000, amplifier 1, and both the ambient
			// and visible flags false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get(), 1000000, 1, (false), (false)));
		}
	}
}
