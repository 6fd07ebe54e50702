/*
 * Runs one step of per-entity speed-force logic on each call, keeping all lasting state in the
 * capability's PlayerVariables rather than in this class. Each section reads fields through
 * getCapability(...).orElse(new PlayerVariables()) and writes through ifPresent followed by
 * syncPlayerVariables, so an entity without the capability reads defaults and keeps none of its
 * writes. Sections run in a fixed order, and later ones see values written earlier in the same
 * call: SpeedEffectLvl is set before it is used as an effect amplifier. The sections cover a
 * corruption countdown, sentry and portal summoning, run effects, healing, wall yaw and wall
 * detection, armour wear, and clearing mob targets.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.entity.ReverseFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEnchantments;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; every call to execute starts from fresh locals, and only the capability, the
 * entity and the world carry anything between calls.
 */
@SuppressWarnings("null")
public class SpeedForceActiveTickProcedure {
	/**
	 * x, y and z drive the area searches, block lookups, spawn points and sound positions, while
	 * the wall probe and the friction particles use the entity's own m_20185_/m_20189_ with the
	 * passed y. Counters move by one step per call, so how fast they advance depends on how often
	 * the caller invokes this.
	 */
	public static void execute(LevelAccessor world, final double x, final double y, final double z, Entity entity) {
		// A null entity returns at once, before any capability read or world access.
		if (entity == null)
			return;
		double SpeedForceLvl = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double SpawnSentry = 0;
		// SentryX/Y/Z hold the randomised spawn block, drawn again on every call in the sentry
		// branch whether or not a spawn happens.
		double SentryX = 0;
		double SentryY = 0;
		double SentryZ = 0;
		// Stores the random 1 to 4 draw that selects which coloured portal goes with a new sentry.
		double whichportal = 0;

		// The m_21023_ check stops the f_19616_ instance from being rebuilt on every call, and the
		// m_5776_ test limits the add to when that returns false. The instance lasts 1000000 ticks
		// at amplifier 1, with both flags false.
		if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19616_))) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1000000, 1, (false), (false)));
		// The corruption counter is handled only while SpeedForce is set, and this branch clears
		// SpeedForce itself once the threshold is hit.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
			// A negative SFCorruption is clamped back to 0.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 0) {
				{
					double _setval = 0;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption > 0
					&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 1000000) {
				{
					// Values strictly between 0 and 1000000 go down by one per call, for example
					// 250 becomes 249. Zero stays at zero, and values of 1000000 or more are not
					// decremented.
					double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption - 1;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Fully corrupted: switch to the negative speed force
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption >= 100000) {
				{
					// Corruption is zeroed first, so a later call that re-enables SpeedForce
					// starts from a clean counter.
					double _setval = 0;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// NegSpeedforce turns on and SpeedForce turns off, so this block fires once
					// and the whole corruption branch is skipped on the following calls.
					boolean _setval = true;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.NegSpeedforce = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedForce = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Five bolts are spawned on the same block centre, one below y. They are spawned
				// only when the world is a ServerLevel, and each gets m_20874_(true) before it is
				// added.
				for (int index0 = 0; index0 < 5; index0++) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y - 1, z)));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// The sentry logic needs both Run and ArtificialConnection; if either is false the counter
		// is neither advanced nor reset.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
			{
				// The maximum is rewritten to 20000 on every call through here, so any other
				// stored SentryLockedMaximum is replaced before the comparisons below.
				double _setval = 20000;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SentryLockedMaximum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Counting and spawning happen only while no SpeedforceSentryEntity is inside the box
			// that AABB.m_165882_ builds around (x, y, z) with size 100 on each axis, so a sentry
			// that is present blocks any new one.
			if (world.m_6443_(SpeedforceSentryEntity.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
				// The counter advances only while m_20096_ returns true, so time spent when it is
				// false does not count.
				if (entity.m_20096_()) {
					// The step depends on SpeedLevel: 1 at level 0, 5 at level 1 and 10 at level
					// 2, and no step at any other level. From 0 to 20000 that takes 20000, 4000 or
					// 2000 calls. The counter can pass the maximum by up to one step, for example
					// 19995 + 10 = 20005.
					if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SentryLocked < (entity
							.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SentryLockedMaximum) {
						if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 0) {
							{
								double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SentryLocked
										+ 1;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SentryLocked = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 1) {
							{
								double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SentryLocked
										+ 5;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SentryLocked = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 2) {
							{
								double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SentryLocked
										+ 10;
								entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SentryLocked = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// X gets 5 to 10 and Y 1 to 2 added, while Z gets its offset from the range
					// passed as -5, -10.
					SentryX = x + Mth.m_216263_(RandomSource.m_216327_(), 5, 10);
					SentryY = y + Mth.m_216263_(RandomSource.m_216327_(), 1, 2);
					SentryZ = z + Mth.m_216263_(RandomSource.m_216327_(), -5, -10);
					// Counter reached its limit: summon a sentry together with a randomly coloured portal
					if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SentryLocked >= (entity
							.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SentryLockedMaximum
							&& world.m_46859_(BlockPos.m_274561_(SentryX, SentryY, SentryZ))) {
						{
							// A spawn needs the counter at or above the maximum and m_46859_ true
							// at the random block. If that block fails, the counter stays full and
							// a new point is tried on the next call. Once both hold, the counter
							// restarts at 0 before anything is spawned.
							double _setval = 0;
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SentryLocked = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The value is drawn by Mth.m_216271_ between 1 and 4. The branches below
						// handle 1 to 4; any other value would spawn the sentry without a portal.
						whichportal = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						if (world instanceof ServerLevel _level) {
							// The sentry and the portal share one block position. A null result
							// from m_262496_ skips only the m_20334_(0, 0, 0) call.
							Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_SENTRY.get().m_262496_(_level, BlockPos.m_274561_(SentryX, SentryY, SentryZ), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						// Here 1 is blue, 2 green, 3 pink and 4 yellow. Each branch spawns on a
						// ServerLevel only and repeats the null guard.
						if (whichportal == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_BLUE.get().m_262496_(_level, BlockPos.m_274561_(SentryX, SentryY, SentryZ), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						} else if (whichportal == 2) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_GREEN.get().m_262496_(_level, BlockPos.m_274561_(SentryX, SentryY, SentryZ), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						} else if (whichportal == 3) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_PINK.get().m_262496_(_level, BlockPos.m_274561_(SentryX, SentryY, SentryZ), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						} else if (whichportal == 4) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_YELLOW.get().m_262496_(_level, BlockPos.m_274561_(SentryX, SentryY, SentryZ), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						}
					}
				}
			}
		}
		// This test is Run and m_146889_() * 100 below 80. For example 0.5 gives 50 and passes,
		// while 0.8 gives 80 and goes to the else branch, which is its exact complement.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& entity.m_146889_() * 100 < 80) {
			// With NegSpeedforce, each call emits 1 black and 3 red lightning particles 1.1 above
			// y. They are hidden while SPEED_INVISIBILITY is active and sent only from a
			// ServerLevel.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
				if (!((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get())))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 1.1, z, 1, 0.1, 0.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1.1, z, 3, 0.1, 0.1, 0.1, 0.1);
				}
			}
			// SPEED_INVISIBILITY follows VibeInvisible. It is added once while the flag is set and
			// removed on every call while it is clear.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).VibeInvisible) {
				if (!((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get()))))
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get(), 1000000, 1, (false), (false)));
			} else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).VibeInvisible) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEED_INVISIBILITY.get());
				// The reset happens only at exactly 5. Other VibeCount values are kept when
				// VibeInvisible is off.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).VibeCount == 5) {
					{
						double _setval = 0;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.VibeCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// FALL_EFFECT is added when m_20096_ is false and m_20184_().m_7098_() is below -0.5.
			// It is skipped if LEAP_EFFECT, WALL_LEAP_EFFECT or FALL_EFFECT is already present, so
			// the leap effects take precedence.
			if (!entity.m_20096_() && entity.m_20184_().m_7098_() < -0.5) {
				if (!((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())))
						&& !((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())))
						&& !((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()))) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get(), 1000000, 1, (false), (false)));
			}
			// SWIMMING_EFFECT is added while m_6069_ is true. It is removed only in the
			// not-running branch below.
			if (entity.m_6069_()) {
				if (!((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get())))
						&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get(), 1000000, 1, (false), (false)));
			}
			// SpeedEffectLvl is a base of 15, 20 or 30 for SpeedLevel 0, 1 or 2, plus
			// SpeedForceLevel. For example, level 1 with SpeedForceLevel 5 stores 25. m_274367_
			// then receives 2, 3 or 4. Any other SpeedLevel leaves both unchanged.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 0) {
				{
					double _setval = 15 + (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedEffectLvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.m_274367_(2);
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 1) {
				{
					double _setval = 20 + (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedEffectLvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.m_274367_(3);
			} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 2) {
				{
					double _setval = 30 + (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedEffectLvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// While SPEED_PHASING is active at level 2, m_274367_(4) is skipped and whatever
				// value was set before stays.
				if (!((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_PHASING.get())))) {
					entity.m_274367_(4);
				}
				// Water running is checked only at SpeedLevel 2. It needs m_20142_; the fluid
				// check m_76170_ true at y-1, y-0.3 and y but false at y+1; a look-vector y of at
				// least -0.7; and neither y-0.3 nor y-1 being Blocks.f_49991_.
				if (entity.m_20142_() && world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60819_().m_76170_() && !world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60819_().m_76170_()
						&& world.m_8055_(BlockPos.m_274561_(x, y - 0.3, z)).m_60819_().m_76170_() && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60819_().m_76170_()
						&& entity.m_20154_().f_82480_ >= -0.700000 && !(world.m_8055_(BlockPos.m_274561_(x, y - 0.3, z)).m_60734_() == Blocks.f_49991_)
						&& !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_49991_)) {
					if (!((entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get(), 1000000, 1, (false), (false)));
				}
			}
			// RUNNING is added while m_20142_ is true and m_20096_ is true.
			if (entity.m_20142_()) {
				if (entity.m_20096_()) {
					if (!((entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.RUNNING.get(), 1000000, 1, (false), (false)));
				}
			} else if (!entity.m_20142_()) {
				// The ternary always picks _entity, because the instanceof test just above has
				// already passed.
				if (entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))
					(entity instanceof LivingEntity _entity ? _entity : null).m_21195_(SpeedforceByYofaddaModMobEffects.RUNNING.get());
				// Unlike most effects here, a new f_19596_ instance is applied on every such call,
				// with no presence check. Its amplifier is SpeedEffectLvl cast to int, so 25.0
				// becomes 25.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, (int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedEffectLvl, (false), (false)));
			}
		} else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				|| entity.m_146889_() * 100 >= 80) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19596_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.RUNNING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get());
			entity.m_274367_(0.6f);
		}
		// Passive healing while no reverse flash or sentry is nearby
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2 && entity.m_146889_() * 100 < 80
						&& world.m_6443_(ReverseFlashEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty()
						&& world.m_6443_(SpeedforceSentryEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty())) {
			// Healing needs health below maximum and above 2, the same m_146889_ test as the run
			// branch, and no ReverseFlashEntity or SpeedforceSentryEntity in a size-10 box. With
			// ArtificialConnection, health rises by SpeedLevel / 15, and only while f_19605_ is
			// absent. Without it, health rises by SpeedLevel / 10.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
				if (!((entity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(MobEffects.f_19605_))) && entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
							+ ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel / 15)));
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
						+ ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel / 10)));
			// This uses health after the heal. With a maximum of 20, a health of 14 is below 16,
			// so a player also gets m_36399_ called with SpeedLevel / 10.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - 4) {
				if (entity instanceof Player _player)
					_player.m_36399_((float) ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel / 10));
			}
		}
		// m_20242_(false) is forced on every call unless WALL_RUN_RIGHT is active.
		if (!((entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get()))))
			entity.m_20242_(false);
		// WallRunYAW is set from m_6350_: NORTH gives -180, SOUTH 0, EAST -90 and WEST 90. Any
		// other direction keeps the previous value.
		if (entity.m_6350_() == Direction.NORTH) {
			{
				double _setval = -180;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallRunYAW = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.m_6350_() == Direction.SOUTH) {
			{
				double _setval = 0;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallRunYAW = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.m_6350_() == Direction.EAST) {
			{
				double _setval = -90;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallRunYAW = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.m_6350_() == Direction.WEST) {
			{
				double _setval = 90;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallRunYAW = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The probe looks one unit ahead along the look vector's x and z, at the passed y.
		// WallDetected is rewritten and synced on every call, true when m_60815_ holds at that
		// block.
		if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 1, y, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1)).m_60815_()) {
			{
				boolean _setval = true;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallDetected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallDetected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The nonzero check means an already-zero SpeedBuildup is not written or synced again on
		// each call.
		if (!entity.m_20142_() && (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup != 0) {
			{
				double _setval = 0;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpeedBuildup = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Friction wears down armour that is neither friction-proof nor a suit; worn-out pieces break
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run) {
			// A head piece wears only when it is not empty, its FRICTION_PROOF level is 0, and it
			// is not in the speedforce:suit item tag.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()
					&& EnchantmentHelper.m_44843_(SpeedforceByYofaddaModEnchantments.FRICTION_PROOF.get(), entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 0
					&& !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))) {
				// Wear adds 1 damage per call. For example, with a maximum of 55, a damage of 54
				// becomes 55, and on the next call 55 is not below 55, so the piece is removed.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_()
						< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41776_()) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41721_((int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_() + 1));
					// Spark and smoke particles appear one unit ahead along the look vector, at
					// head height y + 1.8.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.FRICTION_SPARK.get(), entity.m_20185_() + (entity.m_20154_().f_82479_) * 1,
								y + 1.8, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1, 0, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123802_, entity.m_20185_() + (entity.m_20154_().f_82479_) * 1, y + 1.8, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1, 0.1,
								0.1, 0.1);
				} else {
					{
						// Players lose the piece through the armour list, where index 3 is the
						// head, and m_6596_ is called afterward. Other living entities clear
						// EquipmentSlot.HEAD instead.
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
						}
					}
					// When m_5776_ is false the break sound goes through m_5594_ with no excluded
					// player; otherwise m_7785_ plays it locally at the same height.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.8, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y + 1.8, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
			// The chest uses the same three tests as the head. Its wear particles sit at y + 1.3
			// and it uses armour index 2.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()
					&& EnchantmentHelper.m_44843_(SpeedforceByYofaddaModEnchantments.FRICTION_PROOF.get(), entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 0
					&& !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_()
						< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41776_()) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41721_((int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_() + 1));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.FRICTION_SPARK.get(), entity.m_20185_() + (entity.m_20154_().f_82479_) * 1,
								y + 1.3, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1, 0, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123802_, entity.m_20185_() + (entity.m_20154_().f_82479_) * 1, y + 1.3, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1, 0.1,
								0.1, 0.1);
				} else {
					{
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.3, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y + 1.3, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
			// The legs follow the same rule at y + 0.8, with armour index 1.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()
					&& EnchantmentHelper.m_44843_(SpeedforceByYofaddaModEnchantments.FRICTION_PROOF.get(), entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 0
					&& !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_()
						< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41776_()) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41721_((int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_() + 1));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.FRICTION_SPARK.get(), entity.m_20185_() + (entity.m_20154_().f_82479_) * 1,
								y + 0.8, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1, 0, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123802_, entity.m_20185_() + (entity.m_20154_().f_82479_) * 1, y + 0.8, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1, 0.1,
								0.1, 0.1);
				} else {
					{
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + 0.8, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y + 0.8, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
			// The feet pass the same three tests as the other slots. Their wear rate below depends
			// on m_20096_.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()
					&& EnchantmentHelper.m_44843_(SpeedforceByYofaddaModEnchantments.FRICTION_PROOF.get(), entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 0
					&& !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_()
						< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41776_()) {
					// While m_20096_ is true, boots take 2 damage per call, so they can go past
					// the maximum. For example, 54 becomes 56 with a maximum of 55, and the next
					// call removes them.
					if (entity.m_20096_()) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
								.m_41721_((int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_() + 2));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.FRICTION_SPARK.get(), entity.m_20185_() + (entity.m_20154_().f_82479_) * 1,
									y + 0.2, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 5, 0.1, 0, 0.1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_() + (entity.m_20154_().f_82479_) * 1, y + 0, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1,
									0.5, 0.1, 0.1);
					} else {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
								.m_41721_((int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_() + 1));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.FRICTION_SPARK.get(), entity.m_20185_() + (entity.m_20154_().f_82479_) * 1,
									y + 0.2, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1, 0, 0.1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123802_, entity.m_20185_() + (entity.m_20154_().f_82479_) * 1, y + 0.2, entity.m_20189_() + (entity.m_20154_().f_82481_) * 1, 3, 0.1,
									0.1, 0.1, 0.1);
					}
				} else {
					{
						// Boots sit at armour index 0 for players.
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + 0.2, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y + 0.2, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
		// Nearby mobs targeting this entity lose their target
		if ((entity instanceof LivingEntity _livEnt200 && _livEnt200.m_21023_(MobEffects.f_19609_))) {
			{
				// The target clearing runs only while f_19609_ is active on this entity.
				final Vec3 _center = new Vec3(x, y, z);
				// The search takes every entity in a box grown by 8 around (x, y, z), sorted
				// nearest first by m_20238_. Each match is handled regardless of that order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A mob is cleared only when it is not this entity, m_5912_ is true, and its
					// m_5448_ target is this exact entity. Mobs targeting anything else are left
					// alone.
					if (((!(entity == entityiterator) && entityiterator instanceof Mob _mob && _mob.m_5912_())
							&& (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity) && (entityiterator instanceof Mob)))) {
						// An exception from m_6710_(null) is printed and the loop goes on to the
						// remaining mobs.
						try {
							((Mob) entityiterator).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
