/*
 * Picks an animation and state for an entity when an upward wall run stops, unless
 * WALL_LEAP_EFFECT is present. A first branch either plays reset or may add FALL_EFFECT, depending
 * on m_20096_(). A second check then plays fall whenever LEAP_EFFECT or FALL_EFFECT is present.
 * Each animation is set locally when world.m_5776_() is true, or broadcast from a ServerLevel as a
 * SetupAnimationsProcedure message when it is false. Both checks come before the final
 * m_20242_(false) call, which runs for every non-null entity.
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

public class WRUExpiredProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double SpeedForceLvl = 0;
		// With WALL_LEAP_EFFECT active, all animation and effect work is skipped, and only the
		// m_20242_(false) call at the end runs.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())))) {
			// If m_20096_() is true, reset is played. Otherwise FALL_EFFECT is added for 1000000
			// ticks at amplifier 1, but only if m_20069_() is also false and the entity's own
			// level reports m_5776_() as false.
			if (entity.m_20096_()) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "reset"))));
					}
				}
				// Broadcasts reset to each connection where m_129537_() is false and m_129536_()
				// is true, holding the list's monitor while iterating.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("reset"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (!entity.m_20096_() && !entity.m_20069_() && entity instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
				_ent.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get(), 1000000, 1, false, false));
			// This check runs after the branch above, not instead of it. So an entity that just
			// received reset can get fall in the same call if it still has LEAP_EFFECT or
			// FALL_EFFECT.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()))
					|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()))) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
					}
				}
				// Sends fall with this entity's m_19879_() value, using the same connection filter
				// as the reset broadcast.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// Sits outside every branch, so false is passed to m_20242_ whether or not
		// WALL_LEAP_EFFECT was present.
		entity.m_20242_(false);
	}
}
