/*
 * Cleans up when running ends. It removes a vanilla effect unless WATER_RUNNING is active. When
 * the entity has none of the fall, swimming or leap effects, it plays a "breaks" stopping
 * animation (skipped while speed phasing) and spawns particles. If SpeedBuildup reached 40, it
 * also stops the sound-barrier sounds and plays a speed-break sound. Last, it clears BarrierBreak
 * and removes the run-charge and tornado effects, whichever branch ran before.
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
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class RunningExpiredProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		// While WATER_RUNNING is still active, the MobEffects.f_19596_ effect is kept; in every
		// other case a LivingEntity loses it here.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19596_);
		}
		// The stopping animation, particles and sounds are skipped entirely if any of FALL_EFFECT,
		// SWIMMING_EFFECT or LEAP_EFFECT is active, since those states have their own handling.
		if ((!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())))
				&& !((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.SWIMMING_EFFECT.get()))))
				&& !((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())))) {
			// With SPEED_PHASING active only the "breaks" animation is skipped; the particles and
			// the SpeedBuildup sounds below still run.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_PHASING.get())))) {
			} else {
				if (world.m_5776_() && (entity instanceof AbstractClientPlayer _player)) {
					ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (_modifierLayer != null) {
						_modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "breaks"))));
					}
				}
				// Same broadcast pattern as the key-press procedure: every connection passing both
				// checks receives "breaks" with this entity's id, under a lock on the connection
				// list.
				if ((!world.m_5776_() && entity instanceof Player) && (world instanceof ServerLevel _level)) {
					List<Connection> _this = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_this) {
						Iterator<Connection> it = _this.iterator();
						while (it.hasNext()) {
							Connection networkManager = it.next();
							if (!networkManager.m_129537_() && networkManager.m_129536_())
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("breaks"), entity.m_19879_(), true), networkManager,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Particles are spawned only on a ServerLevel, at the entity's feet rather than at an
			// offset height.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 5, 0.3, 0.3, 0.3, 0.1);
			// The threshold is inclusive: a SpeedBuildup of 40 stops the barrier sounds and plays
			// speedbreak, while 39.9 skips all three.
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup >= 40) {
				// target by UUID so entity names cannot alter the command
				if (world instanceof ServerLevel _level) {
					// Each stop command runs as a server-built command source positioned at x, y,
					// z, so it works whatever the player's own permissions are; whistle and break
					// are stopped separately.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							("/stopsound " + entity.m_20149_() + " ambient speedforce_by_yofadda:soundbarrier_whistle"));
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							("/stopsound " + entity.m_20149_() + " ambient speedforce_by_yofadda:soundbarrier_break"));
				}
				// Volume and pitch are each drawn separately between 0.8 and 1.2, so repeated
				// stops sound slightly different.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedbreak")), SoundSource.NEUTRAL,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedbreak")), SoundSource.NEUTRAL,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), false);
					}
				}
			}
		}
		{
			// Runs after every branch above, so BarrierBreak is cleared even when the fall, swim
			// or leap effects skipped the stop effects; the write happens only if the capability
			// is present.
			boolean _setval = false;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BarrierBreak = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both removals apply to any LivingEntity, so charge and tornado never outlast the run,
		// whichever path came before.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(SpeedforceByYofaddaModMobEffects.RUN_CHARGE.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_TORNADO.get());
	}
}
