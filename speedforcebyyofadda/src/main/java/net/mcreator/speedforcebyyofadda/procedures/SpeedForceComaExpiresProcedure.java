/*
 * Re-grants the SpeedForce flag once a coma ends and plays the "recover" player animation. The
 * flag is read with a fresh PlayerVariables as fallback, written and synced only if the capability
 * exists. The animation is set directly on a client player's layer, or sent from a server level as
 * an animation message over open connections.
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
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SpeedForceComaExpiresProcedure {

	@SuppressWarnings("removal")
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Acts only while the flag reads false, so repeat calls do nothing; without the capability
		// the fallback's value decides, the set below is skipped, and the animation steps still
		// run.
		if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
			{
				boolean _setval = true;
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpeedForce = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				{
					// Takes the layer stored under player_animation for this player and starts the
					// recover keyframes on it; a missing layer is skipped.
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "recover"))));
					}
				}
			}
			if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _serverLevel)) {
				List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
				// Holds the list's lock while iterating, so code locking the same list cannot
				// change it mid-loop.
				synchronized (_connections) {
					Iterator<Connection> _iterator = _connections.iterator();
					while (_iterator.hasNext()) {
						Connection _connection = _iterator.next();
						if (!_connection.m_129537_() && _connection.m_129536_()) {
							// Sends the name, the entity id and true to every connection passing
							// both checks, not just this player's.
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("recover"), entity.m_19879_(), true),
									_connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
