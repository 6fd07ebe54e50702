/*
 * Runs when water running ends. If the entity has none of FALL_EFFECT, SWIMMING_EFFECT or
 * LEAP_EFFECT and fails the m_20142_ test, the breaks animation plays on the client and is
 * broadcast to qualifying connections from the server. Particles are always spawned, and the flag
 * that WaterRunningActiveProcedure set to true each tick is cleared.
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class WaterRunningExpiredProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		double SpeedForceLvl = 0;
		// All four conditions must hold; any of the three effects, or passing m_20142_, skips the
		// animation while still running the particle and flag steps below.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())) && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get()))
				&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())) && !entity.m_20142_()) {
			// On the client the animation is applied only if the player_animation layer exists for
			// this player.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _abstractClientPlayer) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractClientPlayer).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "breaks"))));
			}
			// The server sends the breaks message with the entity id to each connection where
			// m_129537_ is false and m_129536_ is true, iterating the list while holding its lock.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("breaks"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Fifty particles appear at the given position, spread 0.3 horizontally and 2 vertically.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 50, 0.3, 2, 0.3, 0.1);
		// This undoes the true value that the active procedure sets on every tick, and it runs
		// whether or not the animation was sent.
		entity.m_20242_(false);
	}
}
