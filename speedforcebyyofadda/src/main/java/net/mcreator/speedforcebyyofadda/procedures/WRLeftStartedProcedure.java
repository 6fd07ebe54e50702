/*
 * Starts the "wallrunleft" animation for a player. Where world.m_5776_ is true, it is set on the
 * AbstractClientPlayer's layer. Otherwise the server sends an animation message naming
 * "wallrunleft", with the entity's m_19879_ and true, to each qualifying connection.
 * WRRExpiredProcedure later sets "reset" or "speedrun" through the same message type. Other
 * entities are ignored.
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

public class WRLeftStartedProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        double speed = 0;
        double SpeedForceLvl = 0;
        if (world.m_5776_()) {
            if (entity instanceof AbstractClientPlayer player) {
                // The layer key is speedforce_by_yofadda:player_animation; a missing layer means
                // nothing plays.
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null)
                    animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallrunleft"))));
            }
        } else {
            if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
                // Every qualifying connection on the server receives the message, not only this
                // player's.
                List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                // The list's monitor is held for the whole loop.
                synchronized (connections) {
                    for (Connection connection : connections) {
                        // A message goes out only when m_129537_ is false and m_129536_ is true.
                        if (!connection.m_129537_() && connection.m_129536_())
                            SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallrunleft"), entity.m_19879_(), true),
                                    connection, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
        }
    }
}
