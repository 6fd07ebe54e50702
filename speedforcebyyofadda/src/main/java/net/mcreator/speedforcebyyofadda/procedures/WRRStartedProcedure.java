/*
 * Starts the wallrunright keyframe animation for a player by one of two paths, chosen by
 * world.m_5776_(). When it is true and the entity is an AbstractClientPlayer, the animation is set
 * directly on that player's speedforce_by_yofadda:player_animation ModifierLayer. When it is
 * false, the entity is a Player and the world is a ServerLevel, a SetupAnimationsProcedure
 * animation message is sent to each qualifying connection instead. That message carries the
 * animation name and the entity's m_19879_() value.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class WRRStartedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		double SpeedForceLvl = 0;
		// The layer is looked up by key, and a null result (no layer registered for this player)
		// means nothing is played.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(
						PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallrunright"))));
			}
		}
		// Broadcast the animation to every remote client
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			// Iteration holds the list's monitor, so other code that also synchronizes on this
			// list cannot change it mid-loop.
			synchronized (connections) {
				for (Connection connection : connections) {
					// A message goes only to connections where m_129537_() is false and
					// m_129536_() is true; every other connection is skipped.
					if (!connection.m_129537_() && connection.m_129536_()) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallrunright"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}
}
