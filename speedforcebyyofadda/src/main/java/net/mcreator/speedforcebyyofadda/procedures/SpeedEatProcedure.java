/*
 * Handles a right-click made while the entity has one of two speed-force effects, has its Run flag
 * set, and holds an item that passes m_41472_. The held item's m_38744_ value is added to the food
 * level at once and a "speat" animation starts. One tick later a burp sounds and one item of that
 * type leaves the inventory. Three ticks after the click a follow-up animation is picked from the
 * entity's state at that moment. Each animation is played locally on the client and broadcast from
 * the server to connected clients.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static handler on the Forge event bus; RightClickItem is posted on
 * both the client and the server, so the body runs on each side.
 */
@Mod.EventBusSubscriber
public class SpeedEatProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// The event can be posted once per hand; only the hand matching m_7655_ passes, so one
		// click is handled once.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		// The coordinates come from the event's block position, so the burp sound later plays at
		// whole-block coordinates.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; the private version never reads the event, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three must hold: the entity has SPEED_FORCE or NEGATIVE_SPEEDFORCE, its Run flag is
		// set (a new PlayerVariables with its default Run is used when the capability is absent),
		// and the item from m_21205_ passes m_41472_. A non-living entity is checked against the
		// empty stack.
		if (((entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()))
				|| (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())))
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity instanceof LivingEntity _livingEntity7 ? _livingEntity7.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			// Adds the held item's m_38744_ value to the current m_38702_ level and stores the
			// result with m_38705_, capped at 20: a level of 15 plus 6 gives 21, stored as 20.
			// This happens at once, before the animation and the delayed removal.
			if (entity instanceof Player _entity)
				_entity.m_36324_().m_38705_(Math.min(20, (int) (_entity.m_36324_().m_38702_()
						+ (((entity instanceof LivingEntity _livingEntity8 ? _livingEntity8.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()
								? (entity instanceof LivingEntity _livingEntity9 ? _livingEntity9.m_21205_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38744_()
								: 0)))));
			// Client side: plays speat on this player's player_animation layer; when that layer
			// lookup yields null, nothing plays.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speat"))));
			}
			// Server side: sends the speat message with the entity's id to every connection for
			// which m_129537_ is false and m_129536_ is true, so clients can show the animation on
			// this entity. The loop holds the list's lock, so code synchronizing on the same list
			// cannot change it mid-iteration.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
				List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection networkManager = iterator.next();
						if (!networkManager.m_129537_() && networkManager.m_129536_()) {
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speat"), entity.m_19879_(), true), networkManager,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// m_41777_ gives a separate stack, so later changes to the held stack do not alter
			// what the removal below matches.
			final ItemStack _eatenStack = (entity instanceof LivingEntity _livingEntity10 ? _livingEntity10.m_21205_() : ItemStack.f_41583_).m_41777_();
			// One tick later: first the burp sound, then the removal of one item of the captured
			// type.
			SpeedforceByYofaddaMod.queueServerWork(1, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// With a null player the sound is sent to everyone nearby, the eater
						// included; the client branch plays it only locally.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")), SoundSource.PLAYERS, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (entity instanceof Player _player) {
					// The held stack is captured when the task is queued, so the eaten item type
					// is the one removed even if the selection changed in between.
					ItemStack _stktoremove = _eatenStack;
					// m_36022_ is asked to take 1 item whose type equals the captured one, from
					// the inventory and from the container given by m_39730_. Only the item type
					// is compared, not the stack size or other data.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
			});
			// Three ticks after the click, picks a follow-up animation. The four checks are
			// separate ifs, not else-if: when several hold, each sets its animation in turn, and
			// on the client the last one set replaces the earlier ones, so speedrun followed by
			// wallrunright leaves wallrunright. When none holds, nothing here replaces speat.
			SpeedforceByYofaddaMod.queueServerWork(3, () -> {
				// speedrun needs m_20142_ together with either m_20096_ or being in
				// speedforce_by_yofadda:the_speedforce, or else the WATER_RUNNING effect on its
				// own. The dimension test can use == because ResourceKey.m_135785_ returns one
				// shared instance per registry and name.
				if ((entity.m_20142_() && (entity.m_20096_() || entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("speedforce_by_yofadda:the_speedforce"))))
						|| (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
						List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection networkManager = iterator.next();
								if (!networkManager.m_129537_() && networkManager.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// WALLRUN_UP selects wallrun, using the same local play and broadcast pattern as
				// above.
				if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallrun"))));
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
						List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection networkManager = iterator.next();
								if (!networkManager.m_129537_() && networkManager.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallrun"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// WALL_RUN_LEFT selects wallrunleft; it replaces wallrun when both effects are
				// present.
				if (entity instanceof LivingEntity _livingEntity17 && _livingEntity17.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_LEFT.get())) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallrunleft"))));
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
						List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection networkManager = iterator.next();
								if (!networkManager.m_129537_() && networkManager.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallrunleft"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// WALL_RUN_RIGHT selects wallrunright and, as the last check, wins over all the
				// earlier ones on the client.
				if (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_RUN_RIGHT.get())) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallrunright"))));
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
						List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection networkManager = iterator.next();
								if (!networkManager.m_129537_() && networkManager.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallrunright"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			});
		}
	}
}
