/*
 * Lets a player who is running and vibrating, with either Speed Force flag, right-click another
 * entity so that both phase. The Forge EntityInteract handler passes the clicked target and the
 * clicking player to the private execute, which checks the player's capability flags, the target's
 * TORN effect and the block under the interaction position. If the checks pass, it awards an
 * advancement to a player target, plays animations and a sound, and gives both entities PHASED for
 * 10 ticks. It then flips each one's invisibility and spawns coloured lightning. PHASED is what
 * PhaseEntityInvulnrabilityProcedure uses to block attacks on them.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PhaseEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge fires EntityInteract once for each hand; only the hand equal to the player's
		// m_7655_() value goes on, so the two per-hand events do not both run.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked target becomes entity and the clicking player becomes sourceentity; x, y and
		// z come from the event position, not from either entity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * The private execute never reads its event, so this overload runs exactly the same checks and
	 * effects as the event path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// All of these must hold: the clicker's Run and Vibrating flags, either SpeedForce or
		// NegSpeedforce, a target without TORN, and a block one below the position that passes the
		// m_60815_() check. A missing capability is read as a new PlayerVariables, so its defaults
		// decide. TORN comes from a strike in PhaseEntityInvulnrabilityProcedure and blocks
		// phasing until it ends.
		if ((sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run == true
				&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Vibrating == true
				&& ((sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce == true
						|| (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce == true)
				&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.TORN.get()) : false)
				&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60815_()) {
			// Only a server player target gets the adv_phase_entity advancement; unless the
			// progress already reports it done, each criterion name it lists is awarded in turn.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("speedforce_by_yofadda:adv_phase_entity"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String _criterion : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, _criterion);
				}
			}
			// The clicker's vibeentity animation plays directly on the client, and on the server
			// it is sent to each connection that passes the two flag checks, keyed by the
			// clicker's id.
			if (world.m_5776_() && sourceentity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "vibeentity"))));
			}
			if (!world.m_5776_() && sourceentity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _clist = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_clist) {
						Iterator<Connection> _iterator = _clist.iterator();
						while (_iterator.hasNext()) {
							Connection _con = _iterator.next();
							if (_con.m_129537_() == false && _con.m_129536_() == true) {
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("vibeentity"), (sourceentity.m_19879_()), (boolean) (true)), _con,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// The quickvibe sound is quiet, at volume 0.1, with a pitch between 0.8 and 1.2, and
			// it takes the server or local call depending on the side, as the strike sounds do.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 0.1f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 0.1f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), false);
				}
			}
			// A player target also gets the slowmo animation, played and sent the same way as the
			// clicker's, plus afterimage particles 1.3 above its position.
			if (entity instanceof Player || entity instanceof Player) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
				}
				if (!world.m_5776_() && entity instanceof Player) {
					if (world instanceof ServerLevel _level) {
						List<Connection> _clist = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_clist) {
							Iterator<Connection> _iterator = _clist.iterator();
							while (_iterator.hasNext()) {
								Connection _con = _iterator.next();
								if (_con.m_129537_() == false && _con.m_129536_() == true) {
									SpeedforceByYofaddaMod.PACKET_HANDLER
											.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), (entity.m_19879_()), (boolean) (true)), _con,
													NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 5, 0.1, -0.1, 0.1, 1);
			}
			// Both entities get PHASED for 10 ticks at amplifier 1; for that span, attacks on them
			// go through the checks in PhaseEntityInvulnrabilityProcedure.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.PHASED.get(), 10, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.PHASED.get(), 10, 1, false, false));
			// toggle the invisibility of both entities
			if (!entity.m_20145_()) {
				// Each entity is flipped on its own, so two visible entities both turn invisible,
				// while an invisible one paired with a visible one swaps, and the two stay
				// mismatched.
				entity.m_6842_(true);
			} else if (entity.m_20145_()) {
				entity.m_6842_(false);
			}
			if (!sourceentity.m_20145_()) {
				sourceentity.m_6842_(true);
			} else if (sourceentity.m_20145_()) {
				sourceentity.m_6842_(false);
			}
			// SpeedForce is checked first, so a clicker with both flags gets blue lightning, and
			// NegSpeedforce alone gives red. Each burst sits 1.12 above the entity, with x and z
			// shifted at random by up to 0.3 either way, once at the target and once at the
			// clicker.
			if (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(),
							(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), (entity.m_20186_() + 1.12),
							(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), 5, 0.1, -0.1, 0.1, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(),
							(sourceentity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), (sourceentity.m_20186_() + 1.12),
							(sourceentity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), 5, 0.1, -0.1, 0.1, 0.05);
			} else if (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())
					.NegSpeedforce) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(),
							(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), (entity.m_20186_() + 1.12),
							(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), 5, 0.1, -0.1, 0.1, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(),
							(sourceentity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), (sourceentity.m_20186_() + 1.12),
							(sourceentity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)), 5, 0.1, -0.1, 0.1, 0.05);
			}
		}
	}
}
