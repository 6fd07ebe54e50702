/*
 * Emits lightning particles around an entity holding SPEED_FORCE (blue) or NEGATIVE_SPEEDFORCE
 * (black and red), and nearly stops the motion of other entities in a field sized by the
 * capability's SpeedLevel. Both branches follow one path: pick FieldSize, emit particles at x, y,
 * z, query the entities in a box around that point, emit particles on each, then scale the
 * velocity of those that are not the caller and carry neither effect.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlashTimeActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays 0 if SpeedLevel is anything other than 0, 1 or 2, so m_82400_ then receives 0.
		double FieldSize = 0;
		// SPEED_FORCE is tested first, so an entity with both effects takes the blue branch. A
		// living entity with neither effect has FLASH_TIME passed to m_21195_. A non-living entity
		// fails every test, and nothing happens.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) : false) {
			// SpeedLevel maps 0 to 10, 1 to 20 and 2 to 30. A missing capability falls back to a
			// new PlayerVariables and its default SpeedLevel.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 0) {
				FieldSize = 10;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 1) {
				FieldSize = 20;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 2) {
				FieldSize = 30;
			}
			// Particles are sent only in a ServerLevel: 30 at the caller's position, with spread
			// drawn from Mth.m_216263_ on a fresh RandomSource.m_216327_().
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y, z, 30, Mth.m_216263_(RandomSource.m_216327_(), 0, 10), Mth.m_216263_(RandomSource.m_216327_(), 0, 9) + 1,
						Mth.m_216263_(RandomSource.m_216327_(), 0, 10), 0.1);
			{
				Vec3 _center = new Vec3(x, y, z);
				// For SpeedLevel 1, FieldSize 20 gives m_82400_(10) on a zero-size box at the
				// center. The e -> true filter keeps every entity found, living or not.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(FieldSize / 2),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Sorted ascending by m_20238_ to the center; only the order of the 10-particle
				// bursts, which each entity gets, including the caller, depends on it.
				for (Entity entityiterator : _entfound) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 10,
								Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), 0, 1.6), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
					// The caller is skipped, so its own motion is left alone.
					if ((entity != entityiterator)) {
						// A non-living entity makes both tests false, so it is slowed too.
						if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) : false))) {
							// Each m_20184_ component is multiplied by 1e-11, e.g. 0.8 becomes
							// 8e-12. Because the value is scaled rather than zeroed, each call
							// shrinks it again. Creepers also get m_32283_(-3).
							if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()) : false))) {
								// Nearly freeze entities without speed force inside the field
								entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() * 0.00000000001), (entityiterator.m_20184_().m_7098_() * 0.00000000001),
										(entityiterator.m_20184_().m_7094_() * 0.00000000001)));
								if (entityiterator instanceof Creeper _datEntSetI)
									_datEntSetI.m_32283_(-3);
							}
						}
					}
				}
			}
		} else if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()) : false) {
			// Uses the same SpeedLevel mapping and field as the SPEED_FORCE branch, with black and
			// red bursts in place of the blue ones.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 0) {
				FieldSize = 10;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 1) {
				FieldSize = 20;
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel) == 2) {
				FieldSize = 30;
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y, z, 30, Mth.m_216263_(RandomSource.m_216327_(), 0, 10), Mth.m_216263_(RandomSource.m_216327_(), 0, 9) + 1,
						Mth.m_216263_(RandomSource.m_216327_(), 0, 10), 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y, z, 30, Mth.m_216263_(RandomSource.m_216327_(), 0, 10), Mth.m_216263_(RandomSource.m_216327_(), 0, 9) + 1,
						Mth.m_216263_(RandomSource.m_216327_(), 0, 10), 0.1);
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(FieldSize / 2),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Each found entity, including the caller, gets 10 black and 10 red particles
				// before the exclusion checks.
				for (Entity entityiterator : _entfound) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 10,
								Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), 0, 1.6), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 10,
								Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), 0, 1.6), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
					// The exclusions match the blue branch: the caller and any entity with either
					// effect keep their motion.
					if ((entity != entityiterator)) {
						if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) : false))) {
							if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()) : false))) {
								// Nearly freeze entities without speed force inside the field
								entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() * 0.00000000001), (entityiterator.m_20184_().m_7098_() * 0.00000000001),
										(entityiterator.m_20184_().m_7094_() * 0.00000000001)));
								if (entityiterator instanceof Creeper _datEntSetI)
									_datEntSetI.m_32283_(-3);
							}
						}
					}
				}
			}
		} else if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(SpeedforceByYofaddaModMobEffects.FLASH_TIME.get());
	}
}
