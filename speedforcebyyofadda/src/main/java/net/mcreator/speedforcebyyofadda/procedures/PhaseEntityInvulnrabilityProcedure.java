/*
 * Makes an entity with the PHASED effect immune to incoming attacks, except for one damage type
 * dealt by a phased player, which sets off a Speed Force or negative Speed Force strike instead.
 * The static handler takes each Forge LivingAttackEvent and passes the level, the target's
 * coordinates, the damage source and the target to the private execute. That method cancels the
 * event to block an attack. PHASED is granted by PhaseEntityProcedure, and the TORN effect applied
 * here is what that procedure checks before it will phase a target again.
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PhaseEntityInvulnrabilityProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The coordinates passed on are the attacked entity's own position, so the sounds and
			// particles below centre on the target rather than on the attacker.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity());
		}
	}

	/**
	 * With a null event every cancel or deny step below is skipped, so callers of this overload
	 * get only the sounds, animations, effects and motion, never a blocked attack.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		execute(null, world, x, y, z, damagesource, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		// Both values are dereferenced below, so if either is missing the call ends with no
		// effect.
		if (damagesource == null || entity == null)
			return;
		// Only a living target that passes the PHASED check is handled; an attack on any other
		// entity passes through untouched.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.PHASED.get()) : false) {
			// Attacks of this one damage type go on to the strike logic; every other type falls to
			// the final else and is blocked.
			if (damagesource.m_276093_(DamageTypes.f_268464_)) {
				// The attack is blocked when the source's entity is not phased, is not a player,
				// and the target is not a player. A source with no entity at all fails both
				// instanceof tests, so an attack like that on a non-player target is blocked.
				if (!(damagesource.m_7640_() instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.PHASED.get()) : false)
						&& !(damagesource.m_7640_() instanceof Player) && !(entity instanceof Player)) {
					// Cancelling a LivingAttackEvent stops the attack; the DENY result is only a
					// fallback for events that carry a result instead of being cancelable.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
				} else {
					// This branch is reached when the attacker is phased, is a player, or the
					// target is a player. Only a phased player attacker sets off a strike, so a
					// player without PHASED who hits a phased target with this damage type is not
					// blocked and triggers no effects.
					if (damagesource.m_7640_() instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.PHASED.get()) : false) {
						if (damagesource.m_7640_() instanceof Player) {
							// Each sound plays through the server call when the level is not
							// client side and through the local call otherwise, with a pitch
							// between 1 and 1.2; vibetear plays at volume 3 and sf_break at volume
							// 1.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:vibetear")), SoundSource.NEUTRAL, 3,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.2));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:vibetear")),
											SoundSource.NEUTRAL, 3, (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.2), false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")), SoundSource.NEUTRAL, 1,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.2));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_break")),
											SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.2), false);
								}
							}
							// Reads the attacker's SpeedForce flag from its player-variables
							// capability; if the capability is absent, a new PlayerVariables
							// object is read instead and its default flags decide the branch.
							if ((damagesource.m_7640_().getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce == true) {
								// On the client the vibetear animation plays directly on the
								// attacker's animation layer; if the layer is null, this step is
								// skipped.
								if (world.m_5776_() && damagesource.m_7640_() instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
									if (animation != null)
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
												.getAnimation(new ResourceLocation("speedforce_by_yofadda", "vibetear"))));
								}
								// On the server, a message naming the animation and the attacker's
								// id goes to each connection that passes the two flag checks, so
								// those clients play the same animation.
								if (!world.m_5776_() && damagesource.m_7640_() instanceof Player) {
									if (world instanceof ServerLevel _level) {
										List<Connection> _clist = _level.m_7654_().m_129919_().m_184193_();
										synchronized (_clist) {
											Iterator<Connection> _iterator = _clist.iterator();
											while (_iterator.hasNext()) {
												Connection _con = _iterator.next();
												if (_con.m_129537_() == false && _con.m_129536_() == true) {
													SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
															new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("vibetear"),
																	(damagesource.m_7640_().m_19879_()), (boolean) (true)),
															_con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
								// TORN lasts 15 ticks at amplifier 1, with the ambient and visible
								// flags false; while it lasts, PhaseEntityProcedure refuses to
								// phase this target.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.TORN.get(), 15, 1, false, false));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, (y + 1), z, 10, 1, 0.2, 1, 1);
								// The new vector takes the first and third components of the
								// attacker's vector scaled by 1.5, with a fixed 1 in the middle;
								// for components 0.6 and -0.8 the target gets 0.9, 1, -1.2.
								entity.m_20256_(new Vec3(damagesource.m_7640_().m_20154_().f_82479_ * 1.5, 1, damagesource.m_7640_().m_20154_().f_82481_ * 1.5));
							} else if ((damagesource.m_7640_().getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce == true) {
								// The NegSpeedforce branch runs only when SpeedForce is false, so
								// a player with both flags always gets the SpeedForce strike; this
								// branch uses vibechest instead of vibetear.
								if (world.m_5776_() && damagesource.m_7640_() instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
									if (animation != null)
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
												.getAnimation(new ResourceLocation("speedforce_by_yofadda", "vibechest"))));
								}
								if (!world.m_5776_() && damagesource.m_7640_() instanceof Player) {
									if (world instanceof ServerLevel _level) {
										List<Connection> _clist = _level.m_7654_().m_129919_().m_184193_();
										synchronized (_clist) {
											Iterator<Connection> _iterator = _clist.iterator();
											while (_iterator.hasNext()) {
												Connection _con = _iterator.next();
												if (_con.m_129537_() == false && _con.m_129536_() == true) {
													SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
															new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("vibechest"),
																	(damagesource.m_7640_().m_19879_()), (boolean) (true)),
															_con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
								// The negative strike sets TORN for 20 ticks, five more than the
								// SpeedForce strike, and spawns both black and red lightning.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.TORN.get(), 20, 1, false, false));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, (y + 1), z, 10, 1, 0.2, 1, 1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, (y + 1), z, 10, 1, 0.2, 1, 1);
								// In place of the push, this strike deals 18 points to the target,
								// using a new source of the same damage type checked above; the
								// source is built from the level's damage type registry and has no
								// attacking entity.
								entity.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
										(float) 18);
							}
						}
					}
				}
			} else {
				// While the target is phased, any other damage type is blocked outright.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			}
		}
	}
}
