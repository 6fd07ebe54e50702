/*
 * Starts the barrier for an entity that has the speed force or negative speed force effect;
 * without either, nothing happens. It sets SpeedBuildup to 200, plays the break and loop sounds
 * through server commands, sends particles ahead of the entity and strikes lightning at once and
 * after three ticks. After 200 ticks, if the barrier effect is still present, it spawns a double
 * that matches the effect. The sounds started here are two of those the expiry procedure stops.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SpeedforceBarrierStartedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effects are checked only once here; the 200-tick task checks them again because they
		// may have ended by then.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) || entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
			double _setval = 200;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((SpeedforceByYofaddaModVariables.PlayerVariables) capability).SpeedBuildup = _setval;
				capability.syncPlayerVariables(entity);
			});
			// The playsound target is the entity's display name, so the command finds a listener
			// only when that name resolves as a target, for example a player's name.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/playsound speedforce_by_yofadda:soundbarrier_break ambient " + entity.m_5446_().getString() + " ~ ~ ~ 1.5 1.0 1.0");
			// Ten particles appear eight blocks ahead along the look direction, 1.2 above y;
			// looking along +z from z=0 puts them at z=8.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_() + entity.m_20154_().f_82479_ * 8, y + 1.2, entity.m_20189_() + entity.m_20154_().f_82481_ * 8, 10, 0.1, 0.1, 0.1, 0.1);
			// These three bolts land at once, all on the block holding the given position.
			for (int i = 0; i < 3; i++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
					if (entityToSpawn instanceof LightningBolt _liningBolt)
						_liningBolt.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
			}
			// All three tasks share the same 3-tick delay, so they run in the same later tick.
			// Each reads the entity's position at that moment, so a moving entity is struck where
			// it has got to.
			for (int index0 = 0; index0 < 3; index0++) {
				SpeedforceByYofaddaMod.queueServerWork(3, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
						if (entityToSpawn instanceof LightningBolt _liningBolt)
							_liningBolt.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/playsound speedforce_by_yofadda:sf_loop ambient " + entity.m_5446_().getString() + " ~ ~ ~ 1.5 1.0 1.0");
			// After 200 ticks a double spawns only if the barrier effect is still present. Speed
			// force is checked first, so with both effects only its double appears, and with
			// neither nothing spawns.
			SpeedforceByYofaddaMod.queueServerWork(200, () -> {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get())) {
					if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
						{
							if (world instanceof ServerLevel _level) {
								// The spawn can return null if it fails, so the velocity is zeroed
								// only on an entity that was actually created.
								Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_DOUBLE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						}
					} else if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
						{
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SpeedforceByYofaddaModEntities.NEG_SPEED_FORCE_DOUBLE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						}
					}
				}
			});
		}
	}
}
