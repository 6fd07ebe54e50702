/*
 * Decides what follows a wall run, unless WALL_LEAP_EFFECT is still active. If m_20096_ is true it
 * plays "reset". If m_20096_ and m_20069_ are both false it adds FALL_EFFECT. Otherwise, while
 * RUNNING or WATER_RUNNING is active, it plays "speedrun". Animations are set locally where
 * world.m_5776_ is true, or sent to qualifying server connections. Every non-null call ends with
 * m_20242_(false).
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class WRRExpiredProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        double SpeedForceLvl = 0;
        // A non-living entity passes this test but then gets only the final m_20242_ call, since
        // each branch needs a player or living entity.
        if (!(entity instanceof LivingEntity _livEnt0) || !_livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())) {
            if (entity.m_20096_()) {
                // Where world.m_5776_ is true, "reset" is set on the player's
                // speedforce_by_yofadda:player_animation layer, skipped if that layer is missing.
                if (world.m_5776_()) {
                    if (entity instanceof AbstractClientPlayer player) {
                        ModifierLayer<IAnimation> animation =
                                (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                        if (animation != null)
                            animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "reset"))));
                    }
                } else {
                    // Otherwise each server connection with m_129537_ false and m_129536_ true
                    // receives "reset" for this entity's m_19879_.
                    if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
                        List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                        // The list's monitor is held for the whole loop.
                        synchronized (connections) {
                            for (Connection connection : connections) {
                                if (!connection.m_129537_() && connection.m_129536_())
                                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("reset"), entity.m_19879_(), true),
                                            connection, NetworkDirection.PLAY_TO_CLIENT);
                            }
                        }
                    }
                }
            } else if (!entity.m_20096_() && !entity.m_20069_()) {
                // The effect is added only where the entity's own level reports m_5776_ false. It
                // has duration 1000000, amplifier 1 and both boolean flags false.
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get(), 1000000, 1, false, false));
            } else if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) ||
                        (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()))) {
                // This branch runs only when m_20096_ is false and m_20069_ is true, and the
                // entity has RUNNING or WATER_RUNNING.
                if (world.m_5776_()) {
                    if (entity instanceof AbstractClientPlayer player) {
                        ModifierLayer<IAnimation> animation =
                                (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                        if (animation != null)
                            animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                    }
                } else {
                    if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
                        // Same broadcast as the reset path, naming "speedrun" instead.
                        List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                        synchronized (connections) {
                            for (Connection connection : connections) {
                                if (!connection.m_129537_() && connection.m_129536_())
                                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                                            connection, NetworkDirection.PLAY_TO_CLIENT);
                            }
                        }
                    }
                }
            }
        }
        // Runs on every non-null call, even when WALL_LEAP_EFFECT skipped the branches. It undoes
        // WRRActiveProcedure's m_20242_(true).
        entity.m_20242_(false);
    }
}
