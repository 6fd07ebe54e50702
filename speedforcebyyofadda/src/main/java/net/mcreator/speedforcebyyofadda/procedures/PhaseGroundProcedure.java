/*
 * Runs a movement ability on Forge's right-click-on-block event, keyed to the clicked block's
 * coordinates and the acting entity's capability flags. The entity must have Run and Vibrating set
 * and at least one of SpeedForce or NegSpeedforce. When m_20096_() is also true, it grants an
 * advancement, starts a "vibefloor" animation, plays a sound and emits lightning particles. In
 * that same case it may break one random tagged block below and pulls matching nearby entities one
 * block down under PHASED. Apart from m_20096_(), a server-side roll of 10 in 100 breaks weak or
 * listed blocks in a 6 by 6 square at two heights.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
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
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PhaseGroundProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Continues only for the hand equal to the entity's m_7655_() value, so a click that
		// raises the event once per hand runs the procedure once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked block's integer coordinates become the x, y, z used from here on. Sound, the
		// random break target and the entity search centre on that block, not on the entity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers that hold no event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// sx and sz are the grid offsets and sy a matching loop counter. breakchance holds the
		// roll, and rx, ry, rz the random break target.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double breakchance = 0;
		double rx = 0;
		double ry = 0;
		double rz = 0;
		// Each orElse builds a fresh PlayerVariables when the capability is absent, so such an
		// entity reads that new object's fields. The condition needs Run and Vibrating both set,
		// plus SpeedForce or NegSpeedforce.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run
				&& entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Vibrating)
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce
						|| entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce)) {
			// Only the steps up to the breakchance roll depend on m_20096_(); the grid break below
			// runs whether or not it holds.
			if (entity.m_20096_()) {
				if (entity instanceof ServerPlayer _player) {
					// Uses the id "speedforce_by_yofadda:adv_phasing". Each listed criterion is
					// passed on only while m_8193_() is false for this progress.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("speedforce_by_yofadda:adv_phasing"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// Client side plays the animation directly; if the player has no layer stored
				// under "player_animation", nothing happens.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "vibefloor"))));
				}
				// Server side sends the animation message, tagged with the entity's m_19879_()
				// value, to each connection that passes both checks. The list's lock is held while
				// it is walked.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("vibefloor"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Server plays the sound at the clicked block with no excluded player. The
						// pitch is a random value between 0.8 and 1.2, and the volume is 0.1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 0.1f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2));
					} else {
						// Client plays the same sound locally with the same volume and pitch
						// range.
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 0.1f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), false);
					}
				}
				// SpeedForce wins when both flags are set: only blue lightning appears then. Red
				// appears only when SpeedForce is false and NegSpeedforce is true.
				if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(),
								entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), entity.m_20186_() + 0.3,
								entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), 5, 0.1, -0.1, 0.1, 0.05);
				} else {
					if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(),
									entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), entity.m_20186_() + 0.3,
									entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), 5, 0.1, -0.1, 0.1, 0.05);
					}
				}
				// Picks a random target near and below the clicked block. For a click at (10, 64,
				// -5), rx falls between 2 and 18, ry between 61 and 63, and rz between -13 and 3.
				rx = x + Mth.m_216263_(RandomSource.m_216327_(), -8, 8);
				ry = y - Mth.m_216263_(RandomSource.m_216327_(), 1, 3);
				rz = z + Mth.m_216263_(RandomSource.m_216327_(), -8, 8);
				// Only a block in the "speedforce:gravityblocks" tag is broken, and only on the
				// server, through m_46961_ with false.
				if (!world.m_5776_() && world.m_8055_(BlockPos.m_274561_(rx, ry, rz)).m_204336_(BlockTags.create(new ResourceLocation("speedforce:gravityblocks")))) {
					world.m_46961_(BlockPos.m_274561_(rx, ry, rz), false);
				}
				{
					// Gathers every entity in a box grown by 4 around the clicked block. They are
					// sorted nearest first by m_20238_, which sets only the order in which each is
					// handled.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the acting entity and keeps those whose height lies in (entity y -
						// 3, entity y]. With the actor at 64, a target at 61.5 is kept, while one
						// at 61 or 64.2 is not.
						if ((entity != entityiterator) && (entityiterator.m_20186_() <= entity.m_20186_()) && !(entityiterator.m_20186_() <= entity.m_20186_() - 3)) {
							// Only players get the slowmo animation and afterimage particles. The
							// lightning, move, motion and effect steps below apply to every kept
							// entity.
							if (entityiterator instanceof Player || entityiterator instanceof Player) {
								if (world.m_5776_() && entityiterator instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
									if (animation != null)
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
								}
								// Broadcasts the slowmo message keyed to the target's m_19879_(),
								// under the same lock and connection checks as the vibefloor
								// broadcast.
								if (!world.m_5776_() && entityiterator instanceof Player && world instanceof ServerLevel srvLvl_) {
									List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
											Connection connection = iterator.next();
											if (!connection.m_129537_() && connection.m_129536_())
												SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entityiterator.m_19879_(), true),
														connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + 1.3,
											entityiterator.m_20189_(), 5, 0.1, -0.1, 0.1, 0.1);
							}
							// Lightning colour follows the acting entity's flags, not the
							// target's, and appears at the target's height plus 1.3.
							if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(),
											entityiterator.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), entityiterator.m_20186_() + 1.3,
											entityiterator.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), 5, 0.1, -0.1, 0.1, 0.05);
							} else {
								if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(),
												entityiterator.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), entityiterator.m_20186_() + 1.3,
												entityiterator.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), 5, 0.1, -0.1, 0.1, 0.05);
								}
							}
							// Moves the target down one block with m_6021_. A ServerPlayer also
							// gets m_9774_ through f_8906_ with its current m_146908_ and
							// m_146909_ values.
							entityiterator.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_());
							if (entityiterator instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
							// Sets motion straight down at 10, then calls m_7601_ with the default
							// state of Blocks.f_50016_ and the vector (0.25, 0.05, 0.25).
							entityiterator.m_20256_(new Vec3(0, -10, 0));
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							// The PHASED effect is added only on the server, for 10 ticks at
							// amplifier 1, with both flags false; living entities alone receive
							// it.
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.PHASED.get(), 10, 1, false, false));
							}
						}
					}
				}
			}
			// Whole number in 1–100; on the server only values up to 10 go on, roughly one call in ten.
			breakchance = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
			// The roll is made on both sides, but only the server acts on it.
			if (!world.m_5776_() && breakchance <= 10) {
				// sx and sz each run from -3 to 2, covering columns x-3 to x+2 and z-3 to z+2. A
				// click at x = 10 spans 7 to 12. The heights come from the entity's m_20186_() and
				// one below it, not from the clicked y.
				sx = -3;
				for (int index0 = 0; index0 < 6; index0++) {
					sy = -3;
					for (int index1 = 0; index1 < 6; index1++) {
						sz = -3;
						for (int index2 = 0; index2 < 6; index2++) {
							// Breaks any block whose m_60800_ value is from 0 to 0.4. Breaks the
							// four listed block types whatever that value is.
							if (world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)) >= 0
									&& world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)) <= 0.4) {
								world.m_46961_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz), false);
							}
							// Same hardness test at the entity's own height.
							if (world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)) >= 0
									&& world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)) <= 0.4) {
								world.m_46961_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz), false);
							}
							// The block-type check reads the state again after the hardness break
							// above. A block already broken there is therefore tested as its new
							// state.
							if (world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)).m_60734_() == Blocks.f_50126_
									|| world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)).m_60734_() == Blocks.f_50354_
									|| world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)).m_60734_() == Blocks.f_50449_
									|| world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz)).m_60734_() == Blocks.f_50568_) {
								world.m_46961_(BlockPos.m_274561_(x + sx, entity.m_20186_() - 1, z + sz), false);
							}
							if (world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)).m_60734_() == Blocks.f_50126_
									|| world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)).m_60734_() == Blocks.f_50354_
									|| world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)).m_60734_() == Blocks.f_50449_
									|| world.m_8055_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz)).m_60734_() == Blocks.f_50568_) {
								world.m_46961_(BlockPos.m_274561_(x + sx, entity.m_20186_(), z + sz), false);
							}
							// Advancing sz after each column keeps the square at six columns per
							// row; sx advances per row.
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
			}
		}
	}
}
