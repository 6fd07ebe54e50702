/*
 * Runs each time it is called on an entity under PHASED-style handling. It flips the m_20145_ flag
 * through m_6842_, so successive calls alternate it. Unless the entity is living with TORN, it
 * pushes the entity down, and non-player living entities get effect f_19597_. Players holding
 * SPEED_FORCE or NEGATIVE_SPEEDFORCE get a random ExtraSpeed and an m_36399_ call. Mobs then get
 * m_6710_(null) and players m_6915_().
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class PhasedActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sets the flag to the opposite of its current value; the else-if is simply the false
		// case.
		if (entity.m_20145_()) {
			entity.m_6842_(false);
		} else if (!entity.m_20145_()) {
			entity.m_6842_(true);
		}
		// A non-living entity counts as lacking TORN, so it too gets the downward motion of 5.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.TORN.get()) : false)) {
			entity.m_20256_(new Vec3(0, -5, 0));
			if (!(entity instanceof Player)) {
				if (entity instanceof LivingEntity _entity) {
					// The effect is added only on the server, for 5 ticks at amplifier 30, with
					// both flags false.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 30, false, false));
				}
			}
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()) : false)
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()) : false)) && entity instanceof Player) {
			{
				// A new value between 835 and 1023 is drawn on every call. It is then synced so
				// the stored ExtraSpeed changes each tick while the effect lasts.
				double _setval = Mth.m_216263_(RandomSource.m_216327_(), 835, 1023);
				entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				_player.m_36399_((float) (0.5));
			}
		}
		if (entity instanceof Mob) {
			// Any exception from m_6710_ is printed and swallowed, so the player step below still
			// runs.
			try {
				((Mob) entity).m_6710_(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (entity instanceof Player) {
			((Player) entity).m_6915_();
		}
	}
}
