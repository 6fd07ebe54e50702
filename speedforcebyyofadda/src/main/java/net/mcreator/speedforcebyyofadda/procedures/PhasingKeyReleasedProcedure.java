/*
 * Ends phasing when the key is let go, for an entity whose player-variables capability has
 * SpeedForce, ArtificialConnection or NegSpeedforce set. It always clears Phasing and Vibrating
 * and removes two mob effects. Only when VibeInvisible was set does it go further: it plays a
 * "slowmo" animation (locally on the client, and by packet to every qualifying connection on the
 * server), adds afterimage particles and a sound chosen by which flag is set, clears
 * VibeInvisible, runs INVSwapProcedure and zeroes SpeedForceLevel. Every capability write is
 * synced as soon as it is made.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PhasingKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The gate is an OR of three flags. Each read fetches the capability again and falls back
		// to a new PlayerVariables when the entity has none.
		if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce == true)
				|| (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection == true)
						|| ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce == true))) {
			{
				boolean _setval = (false);
				// Because the write goes through ifPresent, nothing is written or synced for an
				// entity without the capability. The sync call inside each write pushes every flag
				// change separately.
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Phasing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vibrating = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both effect removals need a LivingEntity. Any other entity keeps only the flag
			// changes made above.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEED_PHASING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.CARROW.get());
			// The rest of the method is the exit from the invisible vibration state. When
			// VibeInvisible is already false, a release stops after the flags and effects above.
			if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).VibeInvisible == true)) {
				// On the client, the local player's layer, looked up under the player_animation
				// key, is switched to the slowmo keyframes. The switch is skipped when that layer
				// is not registered for this player.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					{
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
						}
					}
				}
				// On the server, clients are told to play the same animation. The connection list
				// is locked while it is walked, so it is not read while other holders of that lock
				// change it.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
							Connection networkManager = iterator.next();
							if (!networkManager.m_129537_() && networkManager.m_129536_()) {
								// The message carries the animation name as a text component, the
								// entity's numeric id so receivers can find the player, and true.
								SpeedforceByYofaddaMod.PACKET_HANDLER
										.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), networkManager,
												NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// SpeedForce is checked first, so an entity with both SpeedForce and NegSpeedforce
				// gets AFTERIMAGEPARTICLE at pitch 1. NegSpeedforce alone gets the red afterimage
				// at pitch 0.8. ArtificialConnection alone gets neither, but still goes through
				// the reset below.
				if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce == true)) {
					// This spawns 5 particles with spread 0.1, 0 and 0.1, so they scatter
					// horizontally only, with speed 0.1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y, z, 5, 0.1, 0, 0.1, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server plays the sound with no excluded player. The else branch
							// plays it only locally on the client side.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				} else {
					if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce == true)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_RED.get(), x, y, z, 5, 0.1, 0, 0.1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f);
							} else {
								// This is the same quickvibe sound, lowered to pitch 0.8 for the
								// negative variant.
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 0.8f, false);
							}
						}
					}
				}
				{
					// VibeInvisible is cleared before INVSwapProcedure runs, so any read of the
					// flag inside that call already sees false.
					boolean _setval = (false);
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VibeInvisible = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				INVSwapProcedure.execute(world, x, y, z, entity);
				{
					// SpeedForceLevel is reset to 0 only on this invisible-exit path. A plain
					// phasing release leaves it unchanged.
					double _setval = 0;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedForceLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
