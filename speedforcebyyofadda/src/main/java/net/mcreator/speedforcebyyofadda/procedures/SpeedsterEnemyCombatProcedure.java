/*
 * Listens for every living attack event on the Forge bus but acts only when the immediate source
 * is a ReverseFlashEntity. A living target whose m_21223_ value is 15 or less, or any non-living
 * target (read as -1), gets the chestburst animation and 15 damage. Otherwise one of three fight
 * animations is picked at random, and the third also launches the target. Afterwards the
 * attacker's horizontal motion is cleared, and while m_5776_ is false it receives a 17-tick effect
 * at amplifier 80.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.entity.ReverseFlashEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpeedsterEnemyCombatProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The entity from event.getSource().m_7640_ is passed on as the immediate source that
			// gets matched against ReverseFlashEntity.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7640_());
		}
	}

	/**
	 * This overload passes a null event, which the private overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double attack = 0;
		if (immediatesourceentity instanceof ReverseFlashEntity) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 15)) {
				if (immediatesourceentity instanceof ReverseFlashEntity)
					((ReverseFlashEntity) immediatesourceentity).setAnimation("chestburst");
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268576_)), 15);
			} else {
				// The roll is bounded by 1 and 3, and each value picks a separate animation. Only
				// 3 adds knockback.
				attack = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (attack == 1) {
					if (immediatesourceentity instanceof ReverseFlashEntity)
						((ReverseFlashEntity) immediatesourceentity).setAnimation("fight1");
				} else if (attack == 2) {
					if (immediatesourceentity instanceof ReverseFlashEntity)
						((ReverseFlashEntity) immediatesourceentity).setAnimation("fight2");
				} else if (attack == 3) {
					if (immediatesourceentity instanceof ReverseFlashEntity)
						((ReverseFlashEntity) immediatesourceentity).setAnimation("fight3");
					// Knockback scales the x and z of m_20154_ by 1.5, with a fixed 0.7 upward.
					// For example, (1, 0, 0) gives (1.5, 0.7, 0).
					entity.m_20256_(new Vec3((immediatesourceentity.m_20154_().f_82479_ * 1.5), 0.7, (immediatesourceentity.m_20154_().f_82481_ * 1.5)));
				}
			}
			// Vertical motion is kept while x and z are zeroed, so the attacker halts horizontally
			// after every hit it lands.
			immediatesourceentity.m_20256_(new Vec3(0, (immediatesourceentity.m_20184_().m_7098_()), 0));
			if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 17, 80, false, false));
		}
	}
}
