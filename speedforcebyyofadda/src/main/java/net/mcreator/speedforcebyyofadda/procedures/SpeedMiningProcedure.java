/*
 * Handles a left click on a block, or a direct call with a position, for speed mining. An entity
 * that has one of three speedforce flags, is running, has neither blocking effect and is under the
 * cold limit gets a punch animation, a mining sound and a short f_19598_ effect whose amplifier
 * rises with SpeedLevel. The animation is set locally on the client and broadcast as a packet from
 * the server. A delayed task then switches back to the run animation. When the entity is not
 * running, the click instead strips f_19598_.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static onLeftClickBlock with the event bus, so it runs for each
 * left click on a block.
 */
@Mod.EventBusSubscriber
public class SpeedMiningProcedure {
	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		// Passes the clicked block position's three coordinates rather than the player's, so the
		// sound below plays at the block.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Delegates with a null event for callers that have only a world, position and entity.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each capability read falls back to a fresh default PlayerVariables when the capability
		// is absent. The method returns unless at least one of SpeedForce, ArtificialConnection or
		// NegSpeedforce is set.
		if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce
				&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection
				&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)
			return;
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run) {
			// The checks run in order: the f_19599_ refusal (Mining Fatigue message) wins over
			// f_19613_ (Weakness message), which wins over the cold limit. Refusal messages are
			// sent only when the player's level is not client side.
			if (entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(MobEffects.f_19599_)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You can't Speed Mine with Mining Fatigue"), true);
			} else if (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobEffects.f_19613_)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You can't Speed Mine with Weakness"), true);
			} else if (entity.m_146889_() * 100.0F < 80.0F) {
				// Client side: starts the speedpunches animation on the player's registered layer,
				// and skips it if that layer is missing.
				if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> _ml = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (_ml != null)
						_ml.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedpunches"))));
				}
				// Server side: sends the animation message with the entity id to every connection
				// that passes both checks, holding the connection list's lock for the whole loop.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _entCollection = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_entCollection) {
						for (Connection connection : _entCollection) {
							if (!connection.m_129537_()) {
								if (connection.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedpunches"),
													entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// The server plays the sound with no excluded player, while the client plays it
				// locally. Volume is 0.6 and pitch is random between 0.8 and 1.2.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedmining")),
								SoundSource.NEUTRAL, 0.6F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedmining")), SoundSource.NEUTRAL, 0.6F,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), false);
					}
				}
				// SpeedLevel 0, 1 and 2 grant f_19598_ for 20 ticks at amplifier 30, 50 and 60
				// respectively; any other level grants nothing. The effect is applied only when
				// the level is not client side.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 0) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 30, false, false));
				} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 50, false, false));
				} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 60, false, false));
				}
				// Switch back to the running animation once the punches are done, if still running
				SpeedforceByYofaddaMod.queueServerWork(10, () -> {
					// After the delay, the lambda uses the captured world and entity and switches
					// to speedrun only if RUNNING or WATER_RUNNING is still active.
					if (entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())
							|| entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())) {
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> _ml = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (_ml != null)
								_ml.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> _entCollection = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_entCollection) {
								for (Connection connection : _entCollection) {
									if (!connection.m_129537_()) {
										if (connection.m_129536_()) {
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
				});
			} else {
				// Reached when the scaled value is 80 or more.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You're too cold to Speed Mine"), true);
			}
		} else {
			// Run is off, so any f_19598_ effect, such as one left from an earlier speed mine, is
			// removed on either side.
			if (entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(MobEffects.f_19598_)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19598_);
			}
		}
	}
}
