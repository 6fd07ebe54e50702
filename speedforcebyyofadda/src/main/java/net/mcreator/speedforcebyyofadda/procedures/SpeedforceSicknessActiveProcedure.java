/*
 * Runs for an entity under a speedforce sickness effect. It emits particles at the given point,
 * applies an effect to the entity whose duration follows its sickness, and then shocks the
 * entities around it. The negative sickness takes priority over the normal one, both for the
 * self-effect and for the damage dealt. For each neighbour it hits, it draws particles at the
 * neighbour, plays the speedshock sound and sets a random motion.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.entity.NegSpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedforceSicknessActiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both random offsets are drawn from 0 to 0, so the particles sit exactly at x and z, 1.2
		// above y. The count is random from 3 to 10.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x + Mth.m_216271_(RandomSource.m_216327_(), 0, 0), y + 1.2,
					z + Mth.m_216271_(RandomSource.m_216327_(), 0, 0), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0, 0.1, 0, 0.05);
		// m_6858_(false) is called only when m_20142_ is true, and this check repeats on every
		// run.
		if (entity.m_20142_())
			entity.m_6858_(false);
		// If the entity has both sickness effects, only this negative branch runs, because the
		// normal branch is an else-if.
		if (entity instanceof LivingEntity _livEnt1
				&& _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_SICKNESS.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 1.2, z,
						Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1.2, z,
						Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.1);
			// The duration argument is the m_19557_ value of the negative sickness instance, so
			// this amplifier-5 effect tracks the sickness; it becomes 0 if the sickness is absent.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
							(entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_SICKNESS.get()))
											? _livEnt.m_21124_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_SICKNESS.get()).m_19557_()
											: 0,
							5, false, false));
			}
		} else if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get())) {
			// The same duration rule applies here, read from the normal sickness instead.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
							(entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get()))
											? _livEnt.m_21124_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get()).m_19557_()
											: 0,
							5, false, false));
			}
			// Four colours are emitted, and each draws its own count from 3 to 10.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.2, z,
						Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + 1.2, z,
						Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + 1.2, z,
						Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + 1.2, z,
						Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.1);
		}
		// Either sentry type skips the whole neighbour pass, but it still gets the particles and
		// the self-effect above.
		if (!(entity instanceof NegSpeedforceSentryEntity || entity instanceof SpeedforceSentryEntity)) {
			// Inflating a point by 2.5 gives a 5-block cube around (x, y, z).
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Targets exclude the entity itself, anything with either portal tag, and
				// lightning bolts. So the shock never hits portals or the bolts that a portal
				// spawn creates.
				if (!(entityiterator == entity) && !entityiterator.m_6095_()
						.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("speedforce:portal")))
						&& !entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("speedforce:negportal")))
						&& !(entityiterator instanceof LightningBolt)) {
					// The negative sickness deals 8 damage of the DamageTypes.f_268450_ type and
					// the normal sickness deals 5. The negative check wins when both effects are
					// present.
					if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_SICKNESS.get())) {
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)), 8);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + 1.2, entityiterator.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1,
									0.5);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + 1.2, entityiterator.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1,
									0.5);
					} else if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get())) {
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)), 5);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + 1.2, entityiterator.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1,
									0.5);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + 1.2, entityiterator.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1,
									0.5);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + 1.2, entityiterator.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1,
									0.5);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + 1.2, entityiterator.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1,
									0.5);
					}
					// The sound, the plain particles and the motion below run for every target
					// even when the entity has neither sickness, because they sit outside the
					// damage branches.
					if (world instanceof Level _level) {
						// The level's m_5776_ flag picks the sound call: m_5594_ with a null first
						// argument, or m_7785_ with a false last argument. Either way the sound
						// plays at the target's position.
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedshock")), SoundSource.BLOCKS,
									1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedshock")), SoundSource.BLOCKS,
									1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1.2, entityiterator.m_20189_(),
								Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.5);
					// Each target gets a Vec3 with whole numbers from -2 to 2 on x and z and 0.5
					// on y, passed to m_20256_. For example, draws of -2 and 1 give (-2, 0.5, 1).
					entityiterator.m_20256_(new Vec3(Mth.m_216271_(RandomSource.m_216327_(), -2, 2), 0.5, Mth.m_216271_(RandomSource.m_216327_(), -2, 2)));
				}
			}
		}
	}
}
