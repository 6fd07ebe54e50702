/*
 * Runs when the wall leap effect starts. It picks a leap animation, plays it locally on the client
 * and broadcasts it to connected clients from the server. It then spawns particles, plays a
 * thunder sound at reduced volume and high pitch, and removes WATER_RUNNING. While WALLRUN_UP is
 * active, the LeftArm player variable flips on every call, so consecutive leaps alternate between
 * the left-arm and right-arm up animations. Without WALLRUN_UP, the plain wallleap animation
 * plays.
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
import net.minecraft.core.particles.ParticleTypes;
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

public class WallLeapEffectStartedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		// The WALLRUN_UP test chooses between the alternating up-leap animations and the single
		// wallleap animation in the else branch.
		if (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())) {
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.WALLRUN_UP.get())) {
				// LeftArm acts as a toggle. If it reads false, it is set to true and
				// wallleapupleft plays; on the next leap it reads true, is set to false and
				// wallleapupright plays. If the entity has no capability, the read falls back to a
				// fresh PlayerVariables, ifPresent skips the write, and the toggle never advances.
				if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LeftArm) {
					boolean _setval = true;
					// The variable is written and synced inside ifPresent, so the change only
					// takes effect when the capability exists.
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LeftArm = _setval;
						capability.syncPlayerVariables(entity);
					});
					// On the client the animation is set directly on the local player's layer; the
					// server path below tells other clients to do the same.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer _abstractClientPlayer9) {
						// The layer is looked up under the player_animation key and is null if
						// nothing is registered there, which is why the null check follows.
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractClientPlayer9).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallleapupleft"))));
					}
					// On the server, each qualifying connection receives an animation message
					// carrying the animation name, the entity's numeric id and true, so clients
					// can find the entity and play the named animation.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						// The connection list is iterated while holding a lock on the list itself.
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								// A connection gets the message only when m_129537_ is false and
								// m_129536_ is true.
								if (!connection.m_129537_() && connection.m_129536_())
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallleapupleft"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LeftArm) {
					// This is the mirror of the left branch: the flag is cleared and the right-arm
					// animation is sent the same way.
					boolean _setval = false;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LeftArm = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (world.m_5776_() && entity instanceof AbstractClientPlayer _abstractClientPlayer18) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractClientPlayer18).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallleapupright"))));
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_())
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallleapupright"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else {
			// Without WALLRUN_UP, no player variable changes; only the wallleap animation is
			// played locally and broadcast.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _abstractClientPlayer34) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractClientPlayer34).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "wallleap"))));
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("wallleap"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Three particles appear at the given position with a spread of 0.5 on each axis; these
		// spawn only on a server level.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 3, 0.5, 0.5, 0.5, 0.5);
		// SPEED_FORCE is checked first, so an entity with both effects gets only blue lightning.
		// NEGATIVE_SPEEDFORCE alone gives red and black lightning, five of each, one block above
		// the given y.
		if (entity instanceof LivingEntity _livEnt47 && _livEnt47.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.1);
		} else if (entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.1);
		}
		// The server plays the sound for nearby players with no excluded player, while the client
		// plays it locally. Volume is 0.3 and pitch is 3 in both cases.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 0.3f, 3);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 0.3f, 3, false);
			}
		}
		// Leaping always removes WATER_RUNNING from a living entity, whichever animation branch
		// ran.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get());
	}
}
