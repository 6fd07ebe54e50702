/*
 * Runs per tick while NECK_SNAPPED is active. It copies the effect's remaining duration into two
 * MobEffects entries and turns the entity 58 degrees of yaw each call with pitch held at 0. It
 * pins the entity when the block below passes the check, and deals 20 damage on each call once at
 * most 5 ticks remain.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class NeckSnappedActiveTickProcedure {
	/**
	 * x, y, z are used only for the block check below. All other changes act on entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			// The duration copies NECK_SNAPPED's remaining ticks, or 0 without the effect, so both
			// effects end together with it. The amplifiers are 10 here and 30 below.
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get())
						? _livEnt0.m_21124_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get()).m_19557_()
						: 0),
						10, false, false));
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get())
						? _livEnt1.m_21124_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get()).m_19557_()
						: 0),
						30, false, false));
		}
		Entity ent = entity;
		// Yaw grows by 58 each call with no wrapping: 0, 58, 116 and so on. The body, head and f_
		// rotation fields below are set to the same values so they all agree.
		ent.m_146922_((float) (entity.m_146908_() + 58));
		ent.m_146926_((float) (0));
		ent.m_5618_(ent.m_146908_());
		ent.m_5616_(ent.m_146908_());
		ent.f_19859_ = ent.m_146908_();
		ent.f_19860_ = ent.m_146909_();
		if (ent instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		// Tests the block half a block below y. When it passes, the entity is held with
		// multipliers 0.25, 0.05, 0.25 and its velocity is set straight down at 10.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60815_()) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			entity.m_20256_(new Vec3(0, -10, 0));
		}
		// A missing effect counts as 0, which also meets this test. With the 20-tick effect from
		// the maneuver, 20 damage lands on every call from 5 remaining ticks down.
		if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get()) ? _livEnt15.m_21124_(SpeedforceByYofaddaModMobEffects.NECK_SNAPPED.get()).m_19557_() : 0) <= 5) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 20);
		}
	}
}
