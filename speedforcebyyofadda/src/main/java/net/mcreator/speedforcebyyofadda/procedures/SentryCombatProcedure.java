/*
 * Reacts to attacks whose source entity (m_7639_) is a SpeedforceSentryEntity, and picks a strike
 * or a blocked hit from the target's m_21223_ value. The Forge handler and the public two-argument
 * overload both lead into the private execute, and only the handler passes an event that can be
 * cancelled. Above 15 the sentry plays one of three random attack animations and moves onto the
 * target. At 15 or below the hit is cancelled, the sentry moves onto the target, and both get long
 * effects.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SentryCombatProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	/**
	 * With no event, the low-value branch still moves the sentry and applies effects but cancels
	 * nothing.
	 */
	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		double attack = 0;
		Entity Sentry = null;
		if (damagesource.m_7639_() instanceof SpeedforceSentryEntity) {
			Sentry = damagesource.m_7639_();
			// Non-living targets yield -1 and so always take the blocked-hit branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 15) {
				// Draws a whole number from 1 to 3; each value picks one animation, and only 3
				// also launches the target.
				attack = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (attack == 1) {
					if (Sentry instanceof SpeedforceSentryEntity _datEntSetS)
						_datEntSetS.setAnimation("attack1");
				} else if (attack == 2) {
					if (Sentry instanceof SpeedforceSentryEntity _datEntSetS)
						_datEntSetS.setAnimation("attack2");
				} else if (attack == 3) {
					if (Sentry instanceof SpeedforceSentryEntity _datEntSetS)
						_datEntSetS.setAnimation("attack3");
					// The velocity is the sentry's m_20154_ vector with 1.5 added to its first and
					// third components and a fixed 0.7 between them; e.g. components 0.6 and -0.8
					// give (2.1, 0.7, 0.7).
					entity.m_20256_(new Vec3((Sentry.m_20154_().f_82479_ + 1.5), 0.7, (Sentry.m_20154_().f_82481_ + 1.5)));
				}
				{
					// Runs after every animation choice, so the sentry always ends the hit on the
					// target's coordinates.
					Sentry.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (Sentry instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), Sentry.m_146908_(), Sentry.m_146909_());
				}
			} else {
				// Cancelling comes first; DENY is set only when the event cannot be cancelled but
				// carries a result.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
				{
					Sentry.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (Sentry instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), Sentry.m_146908_(), Sentry.m_146909_());
				}
				// Effects are added only where the level is not client side: PURGING for 300 ticks
				// at amplifier 1 on the sentry, and f_19597_ for 300 ticks at amplifier 20 on the
				// target.
				if (Sentry instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.PURGING.get(), 300, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 20, false, false));
			}
		}
	}
}
