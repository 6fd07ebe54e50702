/*
 * Runs when a speedforce portal entity appears. It strikes lightning at the given point and queues
 * a few more strikes at the same spot. If the entity carries the speedforce:portal or
 * speedforce:negportal type tag and is outside the matching dimension, every other living entity
 * within 2 blocks gets the matching sickness effect, and coloured lightning particles appear.
 * Last, whichever of the six coloured portal classes the entity belongs to gets its "open"
 * animation. The x, y, z arguments, not the entity's own position, set where the lightning, the
 * search box and the particles go.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlackEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlueEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalGreenEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalPinkEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalRedEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalYellowEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpeedforcePortalSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The first bolt is created, placed at the block holding (x, y, z), flagged with
		// m_20874_(true) and added at once. Outside a ServerLevel no bolt spawns.
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		// The bound is drawn again on every check. Indices 0 to 2 always pass because the draw is
		// at least 3; index 3 passes on a 4 or 5, and index 4 only on a 5. So 3 to 5 extra bolts
		// are queued.
		for (int index0 = 0; index0 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 3, 5)); index0++) {
			// Each queued task gets its own random delay of 3 to 5. It captures world and the
			// coordinates, so it repeats the first strike later at the same point.
			SpeedforceByYofaddaMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 3, 5), () -> {
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
			});
		}
		// Both conditions must hold. An entity already in the the_speedforce dimension skips the
		// sickness and the particles, but it still gets its animation below.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("speedforce:portal")))
				&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_,
						new ResourceLocation("speedforce_by_yofadda:the_speedforce"))) {
			Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 2 gives a 4-block cube centred on (x, y, z). The list
			// is sorted by distance to that centre, but every entry is handled the same way.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The portal itself is skipped, and entities that aren't living get nothing.
				if (!(entity == entityiterator)) {
					if (entityiterator instanceof LivingEntity _entity) {
						// The sickness lasts 60 ticks at amplifier 1, with both booleans false. It
						// is applied only when the target level's m_5776_ check is false.
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get(), 60, 1, false, false));
					}
				}
			}
			// The particles appear half of the entity's m_20206_ value above y. The four colours
			// go out one after another with the same spread and speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + entity.m_20206_() / 2, z, 10, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + entity.m_20206_() / 2, z, 10, 0.1, 0.1, 0.1,
						0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + entity.m_20206_() / 2, z, 10, 0.1, 0.1, 0.1,
						0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + entity.m_20206_() / 2, z, 10, 0.1, 0.1, 0.1,
						0.1);
		}
		// This branch mirrors the portal branch for the negportal tag and the
		// the_negative_speedforce dimension, with the negative sickness and two colours. An entity
		// with both tags runs both branches and gives both sicknesses.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("speedforce:negportal")))
				&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_,
						new ResourceLocation("speedforce_by_yofadda:the_negative_speedforce"))) {
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entity == entityiterator)) {
					if (entityiterator instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_SICKNESS.get(), 60, 1, false, false));
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + entity.m_20206_() / 2, z, 10, 0.1, 0.1, 0.1,
						0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + entity.m_20206_() / 2, z, 10, 0.1, 0.1, 0.1,
						0.1);
		}
		// These checks are independent of the tag branches. An entity of none of these six classes
		// still gets the lightning and any tag effects, but no animation call.
		if (entity instanceof SpeedforcePortalBlueEntity _datEntL0)
			_datEntL0.setAnimation("open");
		if (entity instanceof SpeedforcePortalGreenEntity _datEntL1)
			_datEntL1.setAnimation("open");
		if (entity instanceof SpeedforcePortalPinkEntity _datEntL2)
			_datEntL2.setAnimation("open");
		if (entity instanceof SpeedforcePortalYellowEntity _datEntL3)
			_datEntL3.setAnimation("open");
		if (entity instanceof SpeedforcePortalRedEntity _datEntL4)
			_datEntL4.setAnimation("open");
		if (entity instanceof SpeedforcePortalBlackEntity _datEntL5)
			_datEntL5.setAnimation("open");
	}
}
