/*
 * Drives the switch from the speedforce to the negative speedforce while an entity is in the
 * negative speedforce dimension. There it plays the "slowmo" clip, set directly on the client and
 * broadcast as a message from the server. It also watches the remaining duration of the
 * NEGATIVE_SPEEDFORCE_CONVERSION effect. At exactly 10 it clears SpeedForce, sets NegSpeedforce
 * and spawns red and black lightning; at exactly 9 it removes the effect. Outside that dimension
 * the effect is removed at once.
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
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class NSFConversionActiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// ResourceKey.create returns an interned key, so this identity comparison matches the
		// level's own key for the same id.
		if ((entity.m_9236_().m_46472_()) == (ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("speedforce_by_yofadda:the_negative_speedforce")))) {
			if (world.m_5776_()) {
				{
					Entity _playerToAnimate = entity;
					// Only client-side players carry animation data; a missing layer below leaves
					// the clip unset.
					if (_playerToAnimate instanceof AbstractClientPlayer _player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
								.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
						}
					}
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// Broadcast the animation to every remote client connection
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// Holding the list's lock keeps iteration from racing with connections being
					// added or removed.
					synchronized (connections) {
						for (Connection connection : connections) {
							// In-memory and disconnected connections are skipped; each other
							// client gets the clip name, the entity id and the true flag.
							if (!connection.m_129537_() && connection.m_129536_()) {
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// The remaining duration reads as 0 when the effect is absent, so neither branch fires
			// without it. If this runs once per tick while the duration counts down, the flags
			// switch at 10. The effect is then removed on the next call at 9, before it would run
			// out on its own.
			if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get())
					? _livEnt0.m_21124_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get()).m_19557_()
					: 0)) == 10) {
				{
					boolean _setval = (false);
					// Each flag is written and synced in its own step; an entity without the
					// capability skips both writes.
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedForce = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.NegSpeedforce = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Server only: five particles of each colour, 1.2 above the position, with spread
				// 0.2, 0.1, 0.2 and speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, (y + 1.2), z, 5, 0.2, 0.1, 0.2, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, (y + 1.2), z, 5, 0.2, 0.1, 0.2, 0.1);
			} else if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get())
					? _livEnt2.m_21124_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get()).m_19557_()
					: 0)) == 9) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get());
			}
		} else {
			// Outside the dimension the conversion is cancelled, so the effect is removed on every
			// call made elsewhere.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE_CONVERSION.get());
		}
	}
}
