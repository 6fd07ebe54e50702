/*
 * Gives an entity one round of transformation feedback. On the client it starts the slowmo
 * keyframe animation on the player's animation layer. On the server it sends an animation message
 * to connections, spawns five particles of each of five types, and gives the entity an f_19597_
 * effect lasting as long as its ARTIFICIAL_TRANSFORMATION effect. It also deals 1 damage while
 * health is above 2. No state is kept between calls, so every step runs again each time the caller
 * invokes it.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ArtificialTransformationActiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null entity nothing runs, not even the particles, although they only need x, y
		// and z.
		if (entity == null)
			return;
		// Client side plays the slowmo animation locally; the server branch below tells all
		// passing connections to play it.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The cast is unchecked. The layer is looked up under the player_animation key,
				// and the null check below skips players whose layer was never registered.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
				}
			}
		}
		if (!world.m_5776_()) {
			// Only players get the animation broadcast; any other entity still gets the particles,
			// effect and damage below.
			if (entity instanceof Player) {
				if (world instanceof ServerLevel serverLevel) {
					List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
					// The server's connection list is locked for the whole loop, the same way
					// other code in this mod locks it while sending.
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!(connection.m_129537_()) && connection.m_129536_()) {
								// The message carries the entity's id, so each receiving client
								// can find which player should play slowmo, including clients of
								// other players.
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// Server only. Five particles of each type: the afterimage at y + 1.4, the four lightning
		// colours at y + 1.3, all with spread 0.1, 0, 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.4, z, 5, 0.1, 0, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
		// Duration copies the ARTIFICIAL_TRANSFORMATION instance's m_19557_(), or 0 when that
		// effect is absent. Amplifier is 50, and both flags are false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
					entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.ARTIFICIAL_TRANSFORMATION.get())
							? _livEnt.m_21124_(SpeedforceByYofaddaModMobEffects.ARTIFICIAL_TRANSFORMATION.get()).m_19557_()
							: 0,
					50, false, false));
		// Non-living entities read as -1 and are never damaged. Damage stops once m_21223_ is 2 or
		// less; for example 3 drops to 2, then no more.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2) {
			// A new DamageSource is built from the damage-type registry on each call; the amount
			// is 1.0 regardless of current health above the threshold.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 1);
		}
	}
}
