/*
 * When speedforce sickness starts, queues a task with delay 1. The task gives a living entity an
 * effect at amplifier 15 whose duration is the m_19557_ value of its sickness instance.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SpeedforceSicknessStartedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The sickness is read inside the task, not when it is queued. If the sickness is gone by
		// the time the task runs, the duration argument is 0.
		SpeedforceByYofaddaMod.queueServerWork(1, () -> {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_,
							(entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get()))
											? _livEnt.m_21124_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get()).m_19557_()
											: 0,
							15, false, false));
			}
		});
	}
}
