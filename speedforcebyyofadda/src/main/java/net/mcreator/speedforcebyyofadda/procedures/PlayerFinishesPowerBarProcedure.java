/*
 * Punishes an entity that finishes the power bar without any speed-force connection. When its
 * capability has none of SpeedForce, ArtificialConnection or NegSpeedforce set, the entity takes 1
 * damage and, on the server, gets VIOLENT_UNRELENTING_PUKING. An entity holding any one of the
 * three flags is left untouched.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerFinishesPowerBarProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three negations must hold. When the capability is absent, each read uses a new
		// PlayerVariables, so the outcome then depends on that class's default flag values.
		if ((!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce == true)
				&& (!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection == true)
						&& !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce == true)))) {
			// The damage source is rebuilt on each call from the world's damage-type registry,
			// using DamageTypes.f_268441_.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268441_)), (float) 1);
			// The effect is only added where the entity's level is not client-side. It lasts 200
			// ticks at amplifier 1, is not ambient and shows no particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.VIOLENT_UNRELENTING_PUKING.get(), 200, 1, false, false));
		}
	}
}
