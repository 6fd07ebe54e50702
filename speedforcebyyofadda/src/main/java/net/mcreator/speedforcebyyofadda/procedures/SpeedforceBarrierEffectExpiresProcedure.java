/*
 * Handles the end of the barrier effect: it clears the Danger player variable, stops three barrier
 * sounds, removes a rider, then branches on the KDMGConversion player variable. At exactly 1500 it
 * strikes six lightning bolts ahead of the entity. One tick later it moves a server player with
 * the speed force or negative speed force effect into the matching dimension, and twenty ticks
 * after that it starts the speedrun animation. From 1200 up to, but not including, 1500 it plays a
 * break sound, drops the value to 1000 and scatters five strikes over several ticks. Any other
 * value only plays the break sound.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedforceBarrierEffectExpiresProcedure {
	/**
	 * Every read of KDMGConversion falls back to a fresh PlayerVariables object when the
	 * capability is absent, so the branches then see that object's default; the writes go through
	 * ifPresent and are skipped in that case.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Danger = false;
		{
			// Danger is copied into an effectively final local so the lambda can capture it, and
			// the sync after the write sends the cleared flag to clients.
			boolean _setval = Danger;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((SpeedforceByYofaddaModVariables.PlayerVariables) capability).Danger = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Stops the three barrier loops for this entity by its UUID, which always resolves as a
		// command target.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/stopsound " + entity.m_20149_() + " ambient speedforce_by_yofadda:sf_loop");
		// Stops the break sound that the start procedure plays; that procedure targets the display
		// name, while these stop commands target the UUID.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/stopsound " + entity.m_20149_() + " ambient speedforce_by_yofadda:soundbarrier_break");
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/stopsound " + entity.m_20149_() + " ambient speedforce_by_yofadda:soundbarrier_whistle");
		// removes the first passenger riding this entity
		if (entity.m_20160_()) {
			// The rider is removed only when its own level is not client side, so a client-side
			// call leaves it in place.
			if (!entity.m_146895_().m_9236_().m_5776_())
				entity.m_146895_().m_146870_();
		}
		// This is an exact double comparison with 1500: 1499.9 falls into the 1200–1500 branch,
		// and 1500.5 gets only the break sound.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion == 1500) {
			for (int i = 0; i < 6; i++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					// All six bolts use the same block, three blocks ahead along the horizontal
					// part of the look direction and one block below y. For example, looking along
					// +x from x=10 puts them in block x=13, centred at 13.5.
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 3, y - 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 3)));
					// Each bolt is set visual-only before it is added to the level.
					if (entityToSpawn instanceof LightningBolt _liningBolt)
						_liningBolt.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity.m_20160_()) {
				if (!entity.m_146895_().m_9236_().m_5776_())
					entity.m_146895_().m_146870_();
			}
			// The effect checks run one tick later, so an effect removed in that tick cancels the
			// transfer. Speed force is tested first, so an entity with both effects goes to
			// the_speedforce.
			SpeedforceByYofaddaMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("speedforce_by_yofadda:the_speedforce"));
						// This return leaves the whole one-tick task, so a player already in the
						// target dimension also never reaches the 20-tick animation task queued
						// below.
						if (_serverPlayer.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						// getLevel gives null when the server has no such dimension; the player
						// then stays put and no packets are sent.
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// The teleport keeps the current coordinates and facing, and the
							// packets after it resend the abilities and each active effect to the
							// client.
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				} else if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						// This mirrors the speed force branch but targets the_negative_speedforce,
						// with the same early return and null check.
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("speedforce_by_yofadda:the_negative_speedforce"));
						if (_serverPlayer.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
				// The animation task is queued for either effect, or neither, unless one of the
				// returns above ended the outer task first.
				SpeedforceByYofaddaMod.queueServerWork(20, () -> {
					{
						// This part acts only when the world reports client side and the entity is
						// a client player. It starts speedrun on the mod's animation layer only
						// when nothing is already active there.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null && !animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
							}
						}
					}
					{
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							// On the server, every open connection gets a message naming speedrun
							// with this entity's id. The connection list stays locked for the
							// whole loop so it cannot change during iteration.
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection c : connections) {
									if (!c.m_129537_() && c.m_129536_())
										SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), false), c,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				});
			});
		} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion < 1500
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion >= 1200) {
			// Example value 1350: the break sound plays, KDMGConversion drops to 1000, and an
			// immediate second run would then take the final branch, which only plays the sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server plays the sound to nearby players with none excluded, and the
					// client plays it locally at the same position.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			double _setval = 1000;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((SpeedforceByYofaddaModVariables.PlayerVariables) capability).KDMGConversion = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				// The bolt lands within ±3 blocks of the given x and z, one block lower. The fresh
				// random offset is floored to a block and then centred, so x=0.5 with an offset of
				// 2.7 gives block 3, centred at 3.5.
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), y - 1, z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3))));
				if (entityToSpawn instanceof LightningBolt _liningBolt)
					_liningBolt.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			// The outer delay is 3 to 5 ticks inclusive, and each of the four inner tasks adds its
			// own 3 to 5 ticks. The extra strikes therefore land 6 to 10 ticks after this call,
			// around the captured x and z rather than where the entity is by then.
			SpeedforceByYofaddaMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 3, 5), () -> {
				for (int i = 0; i < 4; i++) {
					SpeedforceByYofaddaMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 3, 5), () -> {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), y - 1, z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3))));
							if (entityToSpawn instanceof LightningBolt _liningBolt)
								_liningBolt.m_20874_(true);
							_level.m_7967_(entityToSpawn);
						}
					});
				}
			});
		} else {
			// Values below 1200 or above 1500 leave KDMGConversion unchanged and get only the
			// break sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
