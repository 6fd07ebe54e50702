/*
 * Runs after each player tick, on whichever side fires the event, and only acts while the player
 * is in the speedforce_by_yofadda:the_speedforce dimension. There it turns off the player's
 * gravity and, unless Speedforce Sickness is active, sprays coloured lightning particles ahead,
 * holds the player at height 20 and rolls for decorative lightning. Players whose SpeedForce
 * capability flag is set keep the Running effect, gain ExtraSpeed and are pushed forward along a
 * frozen facing; all others are stopped, struck and given a slowmo animation. A separate roll can
 * spawn one of four coloured portal entities far ahead.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

/**
 * Registers the static tick handler on the Forge event bus, so no instance of this class is ever
 * created.
 */
@Mod.EventBusSubscriber
public class SpeedforceDimensionEffectsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The END phase is used so these position and velocity overrides come after the player's
		// own tick work for that tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point for callers that have no event; it passes null for the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event parameter is not read, so both entry points behave the same. Every random roll
	 * below uses a freshly created RandomSource.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These hold whole numbers drawn from inclusive integer ranges, even though they are
		// declared as double.
		double strike = 0;
		double PortalChance = 0;
		double WhichPortal = 0;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("speedforce_by_yofadda:the_speedforce"))) {
			// Gravity is switched off before the sickness check, so it applies even while the
			// sickness effect is active.
			entity.m_20242_(true);
			// Everything below, including movement, lightning and portals, is skipped while the
			// entity has Speedforce Sickness.
			if ((!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_SICKNESS.get())))) {
				// Each of the four bursts places 10 particles 5 blocks ahead along the horizontal
				// look direction, at the passed-in y. The spread on each axis is drawn once per
				// burst from -1 to 1, and the speed is 0.1. Particles are only sent from a server
				// level.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), entity.m_20185_() + entity.m_20154_().f_82479_ * 5, y, entity.m_20189_() + entity.m_20154_().f_82481_ * 5,
							10, Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), entity.m_20185_() + entity.m_20154_().f_82479_ * 5, y, entity.m_20189_() + entity.m_20154_().f_82481_ * 5,
							10, Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), entity.m_20185_() + entity.m_20154_().f_82479_ * 5, y, entity.m_20189_() + entity.m_20154_().f_82481_ * 5, 10,
							Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), entity.m_20185_() + entity.m_20154_().f_82479_ * 5, y, entity.m_20189_() + entity.m_20154_().f_82481_ * 5,
							10, Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0.1);
				// Keep the entity pinned at height 20 inside the dimension
				if (!(entity.m_20186_() == 20)) {
					// The entity's own position is moved, and a server player is also moved
					// through its network connection so the client agrees. The check is an exact
					// comparison with 20, so any drift triggers it again on the next tick.
					entity.m_6021_(x, 20, z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, 20, z, entity.m_146908_(), entity.m_146909_());
				}
				strike = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				// The roll is from 1 to 100 inclusive, so a strike happens on about 18 ticks in
				// 100.
				if (strike <= 18) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						// The bolt lands up to 10 blocks away on x and z and 10 to 20 blocks below
						// y, snapped to a block and centred in it. For example, x 100.7 with an
						// offset of -3.2 gives 97.5, which becomes block 97 and is placed at 97.5.
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -10, 10), y - Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216263_(RandomSource.m_216327_(), -10, 10))));
						// The bolt is flagged as visual only, unlike the one spawned in the
						// no-SpeedForce branch below.
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				}
				// If the capability is missing, a default PlayerVariables object stands in and its
				// SpeedForce value decides the branch.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
					// The leading negation covers only the Running check. Running is therefore
					// reapplied if it is missing or if any listed movement effect is present, and
					// only on the server.
					if ((!(entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())) || (entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()))
							|| (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get()))
							|| (entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()))
							|| (entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
							|| (entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get()))
							|| (entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get()))
							|| (entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))
							|| (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())))
							&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						// The effect uses amplifier 1 and lasts 1000000 ticks, with the ambient
						// and particle flags off.
						_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.RUNNING.get(), 1000000, 1, false, false));
					}
					{
						// ExtraSpeed grows by 1 to 5 on every tick spent here, about 3 per tick on
						// average, and each change is synced to the player.
						double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ExtraSpeed
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ExtraSpeed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Yaw is kept, pitch is forced to 1 degree, and body and head yaw are set to
					// match it. The previous-tick rotation fields are set equal to the current
					// values so nothing is interpolated between the old and new facing.
					entity.m_146922_(entity.m_146908_());
					entity.m_146926_(1);
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
					// Push the entity forward along its look direction
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 4, 0, entity.m_20154_().f_82481_ * 4));
					// Sprinting is forced on each tick alongside the push.
					entity.m_6858_(true);
				} else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
					entity.m_20256_(new Vec3(0, 0, 0));
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
						_level.m_7967_(entityToSpawn);
					}
					{
						// When this runs on the client, the slowmo animation is set on the local
						// player's player_animation layer if that layer exists.
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
						}
						// Tell every connected client to play the animation for this player
						if (!world.m_5776_() && entity instanceof Player) {
							if (world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										// In-memory connections are skipped, and only connections
										// still open receive the packet naming slowmo and this
										// entity's id. The iteration is synchronized on the
										// server's connection list.
										if (!connection.m_129537_() && connection.m_129536_())
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}
				// A portal is spawned on about 30 ticks in 100, and its colour is picked evenly
				// from four. That gives each colour about 7.5 spawns per 100 ticks.
				PortalChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				if (PortalChance <= 30) {
					WhichPortal = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					if (WhichPortal == 1) {
						if (world instanceof ServerLevel _level) {
							// The portal is placed 50 to 100 blocks along the look vector, plus an
							// offset of -30 to 30 on x and z, at the entity's y plus 0.5. For
							// example, a look of (1,0,0), a distance of 70 and an offset of -10
							// put it 60 blocks ahead on x.
							Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_BLUE.get().m_262496_(_level,
									BlockPos.m_274561_(
											entity.m_20185_() + entity.m_20154_().f_82479_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30), entity.m_20186_() + 0.5,
											entity.m_20189_() + entity.m_20154_().f_82481_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)),
									MobSpawnType.MOB_SUMMONED);
							// The spawn call can return null, so the velocity is only cleared on a
							// portal that was actually created.
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					} else if (WhichPortal == 2) {
						if (world instanceof ServerLevel _level) {
							// Same placement and velocity clearing as the blue portal, using the
							// green portal type.
							Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_GREEN.get().m_262496_(_level,
									BlockPos.m_274561_(
											entity.m_20185_() + entity.m_20154_().f_82479_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30), entity.m_20186_() + 0.5,
											entity.m_20189_() + entity.m_20154_().f_82481_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					} else if (WhichPortal == 3) {
						if (world instanceof ServerLevel _level) {
							// Same placement and velocity clearing as the blue portal, using the
							// pink portal type.
							Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_PINK.get().m_262496_(_level,
									BlockPos.m_274561_(
											entity.m_20185_() + entity.m_20154_().f_82479_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30), entity.m_20186_() + 0.5,
											entity.m_20189_() + entity.m_20154_().f_82481_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					} else if (WhichPortal == 4) {
						if (world instanceof ServerLevel _level) {
							// Same placement and velocity clearing as the blue portal, using the
							// yellow portal type.
							Entity entityToSpawn = SpeedforceByYofaddaModEntities.SPEEDFORCE_PORTAL_YELLOW.get().m_262496_(_level,
									BlockPos.m_274561_(
											entity.m_20185_() + entity.m_20154_().f_82479_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30), entity.m_20186_() + 0.5,
											entity.m_20189_() + entity.m_20154_().f_82481_ * Mth.m_216271_(RandomSource.m_216327_(), 50, 100) + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
				}
			}
		}
	}
}
