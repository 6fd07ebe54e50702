/*
 * Runs each tick for an entity in the tornado state. It acts only when the capability flag
 * tornadoing is set, m_21023_ reports SPEED_FORCE or NEGATIVE_SPEEDFORCE together with RUNNING,
 * and it reports none of FALL_EFFECT, LEAP_EFFECT or WATER_RUNNING. In that case it turns the
 * entity's yaw by 45 and copies that yaw and the pitch into the other rotation fields. With
 * BarrierBreak also set, it spawns particles at x, y, z, pushes and damages the other entities
 * within 10 blocks, and on the negative branch may spawn lightning bolts. If any check fails, a
 * living entity loses SPEEDFORCE_TORNADO instead.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpeedforceTornadoActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speedbuildup = 0;
		// lightningstirke is rolled only on the NEGATIVE_SPEEDFORCE branch and stays 0 otherwise.
		// Both places that read it are also inside negative-only checks, so the 0 is never tested.
		double lightningstirke = 0;
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()))
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())))
				&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()))
				&& !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()))
				&& !(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))
				&& entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).tornadoing) {
			// spin the entity 45 degrees per tick
			entity.m_146922_((entity.m_146908_() + 45));
			// Pitch is written back unchanged. The same yaw and pitch are then copied into
			// m_5618_, m_5616_, f_19859_ and f_19860_, and for living entities into f_20884_ and
			// f_20886_, so every one of these fields matches after the turn.
			entity.m_146926_(entity.m_146909_());
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			// Without BarrierBreak the entity still spins, but no particles, pushes, damage or
			// lightning follow.
			if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).BarrierBreak) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 20, 0.1, 3, 0.1, 0.1);
				if (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
					// This one roll, bounded by 1 and 100, is tested twice. At 10 or less a bolt
					// spawns near the entity, and at 15 or less bolts may hit targets that have
					// risen at least 2 above it.
					lightningstirke = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y, z, 20, 0.1, 3, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y, z, 20, 0.1, 3, 0.1, 0.1);
					if (lightningstirke <= 10 && world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						// The bolt's spot is offset between -8 and 8 on x and z and placed one
						// below y, then converted to a block position and back to a Vec3.
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + (Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), y - 1, z + (Mth.m_216263_(RandomSource.m_216327_(), -8, 8)))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y, z, 20, 0.1, 3, 0.1, 0.1);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 20, 0.1, 3, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 20, 0.1, 3, 0.1, 0.1);
				{
					Vec3 _center = new Vec3(x, y, z);
					// The predicate accepts every entity in a box grown by 10 around the center,
					// including the spinning entity itself, and the result is sorted nearest
					// first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The identity check keeps the spinning entity from pushing or damaging
						// itself.
						if (!(entity == entityiterator)) {
							// The target's motion is replaced by a new Vec3 with random x and z
							// between -0.8 and 0.8 and a fixed 0.8 on y, so its previous motion is
							// discarded.
							entityiterator.m_20256_(new Vec3((Mth.m_216263_(RandomSource.m_216327_(), -0.8, 0.8)), 0.8, (Mth.m_216263_(RandomSource.m_216327_(), -0.8, 0.8))));
							// Item entities are pushed but skip the 1 damage. Lightning bolts are
							// not excluded here.
							if (!(entityiterator instanceof ItemEntity))
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)), (float) 1);
							// On the negative branch, targets other than lightning bolts take a
							// second hit of 3 on top of the 1.
							if (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()) && !(entityiterator instanceof LightningBolt)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)), (float) 3);
								// Bolts go only to targets whose m_20186_ value is at least 2
								// above the spinning entity's, and only on ticks where the shared
								// roll was 15 or less.
								if (entityiterator.m_20186_() >= entity.m_20186_() + 2 && lightningstirke <= 15) {
									// The bound is re-rolled at every loop test, so the count is
									// not one draw from 1 to 3. For example, a first roll of 3
									// lets index0 0 through, and a second roll of 1 then stops the
									// loop after one bolt.
									for (int index0 = 0; index0 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 1, 3)); index0++) {
										if (world instanceof ServerLevel _level) {
											LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
											entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_())));
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// The effect is dropped as soon as any condition fails, for example when RUNNING ends
			// or tornadoing is cleared.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_TORNADO.get());
		}
	}
}
