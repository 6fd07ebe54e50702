/*
 * Handles the speed-up key for an entity whose variables hold SpeedForce, ArtificialConnection or
 * NegSpeedforce. Each press raises SpeedLevel by one until it reaches 2. At 2 or above, a grounded
 * entity with BarrierBreak starts a punch: it saves its yaw, sets SupSonPunch and doubles its
 * velocity. A delayed task then picks a running or falling animation and clears SupSonPunch. With
 * Vibrating but not BarrierBreak, the press goes to WindArmsProcedure instead.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class IncreaseSpeedKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reads use orElse with a fresh PlayerVariables, so an entity without the capability is
		// judged by that object's defaults. The ifPresent writes below do nothing for such an
		// entity.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce
				|| (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection
				|| (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
			// Presses step the level 0, 1, 2. From 0 a press gives 1, and from 1 it gives 2.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel < 2) {
				{
					double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel + 1;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// SpeedLevel is read again after the increment, so a press that lifts it from 1 to 2
			// also runs this block in the same call.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2) {
				// This branch and the Vibrating branch test BarrierBreak in opposite ways, and
				// nothing between them changes it, so at most one of them runs per press.
				if (entity.onGround() && (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak) {
					{
						double _setval = entity.getYRot();
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.punchYAW = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = true;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SupSonPunch = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Scaling by 2 doubles each component of the velocity, so (0.3, 0, -0.1)
						// becomes (0.6, 0, -0.2).
						entity.setDeltaMovement(((entity.getDeltaMovement()).scale(2)));
					}
					// The task runs after a delay of 15, as counted by queueServerWork. It checks
					// effects at that moment, not at the press.
					SpeedforceByYofaddaMod.queueServerWork(15, () -> {
						// RUNNING or WATER_RUNNING takes priority over FALL_EFFECT. With none of
						// these effects no animation is set, but SupSonPunch is still cleared.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
							// On the client only the local animation layer changes. The
							// player_animation layer may be absent, which is why it is checked for
							// null.
							if (world.isClientSide()) {
								if (entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
									}
								}
							}
							// On the server, the animation message with the entity id goes to
							// every connection that is connected and no longer connecting.
							if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _srvLvl) {
								List<Connection> arraylistConnection = _srvLvl.getServer().getConnection().getConnections();
								// The list's lock is held while iterating, so code that
								// synchronises on the same list cannot change it mid-loop.
								synchronized (arraylistConnection) {
									Iterator<Connection> iterator = arraylistConnection.iterator();
									while (iterator.hasNext()) {
										Connection networkManager = (Connection) iterator.next();
										if (!networkManager.isConnecting() && networkManager.isConnected()) {
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("speedrun"), entity.getId(), true),
													networkManager, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
							if (world.isClientSide()) {
								if (entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
									}
								}
							}
							if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _srvLvl) {
								List<Connection> arraylistConnection = _srvLvl.getServer().getConnection().getConnections();
								synchronized (arraylistConnection) {
									Iterator<Connection> iterator = arraylistConnection.iterator();
									while (iterator.hasNext()) {
										Connection networkManager = (Connection) iterator.next();
										if (!networkManager.isConnecting() && networkManager.isConnected()) {
											SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("fall"), entity.getId(), true),
													networkManager, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						{
							// Clearing SupSonPunch closes the punch window opened at the press,
							// whichever animation branch ran.
							boolean _setval = false;
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SupSonPunch = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				}
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Vibrating
						&& !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak) {
					WindArmsProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
