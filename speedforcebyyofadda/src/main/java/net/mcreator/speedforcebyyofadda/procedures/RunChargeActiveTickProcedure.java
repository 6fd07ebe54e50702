/*
 * Runs one step of the run-charge state, chosen by which speed effect the entity holds. With
 * SPEED_FORCE, or else NEGATIVE_SPEEDFORCE, it plays the "charge" animation on the client and
 * sends it to clients from the server. It also sprays lightning particles 0.8 above the feet,
 * applies a short vanilla effect at amplifier 500 and zeroes horizontal velocity. Speed force
 * shows four colours when the KINETIC_DARK_MATTER_GENERATOR curio is equipped and blue otherwise.
 * Negative speed force shows black and red. With neither effect it removes RUN_CHARGE.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

import top.theillusivec4.curios.api.CuriosApi;

public class RunChargeActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// SPEED_FORCE is tested first, so an entity holding both effects always takes this branch.
		// A non-living entity fails both tests and falls to the else branch, where nothing happens
		// to it.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) : false) {
			// The client-side switch to the charge keyframes is skipped when the player has no
			// player_animation layer.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				{
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "charge"))));
					}
				}
			}
			// The server sends each client that passes the two connection checks a charge message
			// carrying the entity's id, with the list locked while it is walked.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection networkManager = iterator.next();
						if (!networkManager.m_129537_() && networkManager.m_129536_()) {
							SpeedforceByYofaddaMod.PACKET_HANDLER
									.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("charge"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The Curios lookup needs a LivingEntity. Finding the generator anywhere in the
			// entity's curio slots selects the four-colour burst of 4 particles each.
			if (entity instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio(SpeedforceByYofaddaModItems.KINETIC_DARK_MATTER_GENERATOR.get(), _livingEntity).isPresent()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 0.8, z, 4, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y + 0.8, z, 4, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y + 0.8, z, 4, 0.1, 0.1, 0.1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y + 0.8, z, 4, 0.1, 0.1, 0.1, 0.1);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 0.8, z, 4, 0.1, 0.1, 0.1, 0.1);
			}
			// The effect lasts 2 ticks at amplifier 500 and is reapplied on every call, so it
			// lapses about two ticks after calls stop.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 500, false, false));
			// This keeps only the vertical speed. For example, (0.5, -0.08, 0.3) becomes (0,
			// -0.08, 0), so the entity can still fall but cannot move sideways while charging.
			entity.m_20256_(new Vec3(0, (entity.m_20184_().m_7098_()), 0));
		} else if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()) : false) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				{
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "charge"))));
					}
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection networkManager = iterator.next();
						if (!networkManager.m_129537_() && networkManager.m_129536_()) {
							SpeedforceByYofaddaMod.PACKET_HANDLER
									.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("charge"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The negative variant sends black then red lightning, 4 each, at the same height and
			// spread as the speed-force burst.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y + 0.8, z, 4, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 0.8, z, 4, 0.1, 0.1, 0.1, 0.1);
			entity.m_20256_(new Vec3(0, (entity.m_20184_().m_7098_()), 0));
			// This is the same 2-tick, amplifier-500 effect as the speed-force branch, added after
			// the velocity reset. The order has no bearing on the result.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 500, false, false));
			}
		} else {
			// With neither speed effect held, RUN_CHARGE is removed so the charge ends instead of
			// continuing without a source.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.RUN_CHARGE.get());
		}
	}
}
