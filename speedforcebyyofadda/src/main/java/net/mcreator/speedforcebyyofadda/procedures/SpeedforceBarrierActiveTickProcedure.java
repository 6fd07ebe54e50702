/*
 * Draws the speedforce barrier's visual and sound effects around an entity and decides when the
 * barrier mob effect ends. While m_20142_ is true, it sets and syncs the Danger capability flag,
 * spawns coloured lightning and occasional tachyon particles at x, y, z, and picks run-image
 * particles based on the KDMGConversion counter. That counter also triggers a one-off whistle
 * sound at exactly 1440 and removal of the barrier at exactly 1500. When m_20142_ is false, the
 * barrier is removed at once, and a final check removes it again if the speedforce effects or the
 * BarrierBreak flag are missing.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SpeedforceBarrierActiveTickProcedure {

/**
 * x, y, z are the origin for most particles and the sound, while the entity's own position and
 * look vector place the forward particle; a null entity ends the call with nothing changed.
 */
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
if (entity == null)
return;
Entity sfdouble = null;
double tachyon = 0;
// whichimage holds a random pick from 1 to n that selects one run-image colour.
double whichimage = 0;
// Every effect below needs m_20142_ to be true; otherwise the else branch removes the barrier
// effect immediately.
if (entity.m_20142_()) {
	// Each capability read falls back to a new default PlayerVariables that is not attached to the
	// entity, so a missing capability yields default values. NegSpeedforce is tested first, so an
	// entity with both flags gets only the black and red set.
	if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)) {
		{
			boolean _setval = true;
			// ifPresent writes only when the capability exists, and syncPlayerVariables sends the
			// changed Danger value right after the write.
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Danger = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Eight particles per colour, with each axis spread drawn independently from 0 to 10 and
		// speed 1; a level that is not a ServerLevel spawns nothing.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, y, z, 8, (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y, z, 8, (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 1);
	} else if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce)) {
		{
			boolean _setval = true;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Danger = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The positive branch layers four colours, so it spawns 32 lightning particles against 16
		// for the negative branch.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, y, z, 8, (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, y, z, 8, (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, y, z, 8, (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y, z, 8, (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 1);
	}
	// tachyon is a double from 0 to 100, so the test passes roughly a third of the time: 12.7
	// spawns tachyons, while 61.2 does not.
	tachyon = Mth.m_216263_(RandomSource.m_216327_(), 0, 100);
	if (tachyon <= 34) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.TACHYON.get(), x, y, z, 8, (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 1);
	}
	// Exact equality means the whistle plays only on a call where the counter sits at 1440; a
	// counter that steps over that value skips the sound. The command runs from a level-4 source
	// at x, y, z with output suppressed and targets the entity by its UUID string.
	if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion == 1440) {
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("/playsound speedforce_by_yofadda:soundbarrier_whistle ambient " + entity.m_20149_() + " ~ ~ ~ 1.5 1.0 1.0"));
	}
	// At exactly 1440, both this block and the sound above run in the same call. The vanilla
	// particle is placed eight blocks ahead along the horizontal parts of the look vector, so
	// facing straight along +X puts it at the entity's x plus 8.
	if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion >= 1440) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_() + 8 * entity.m_20154_().f_82479_), (y + 1.2), (entity.m_20189_() + 8 * entity.m_20154_().f_82481_), 1, 0.01, 0.1, 0.01, 0.1);
		// At or above the threshold, the run-image colours come from the capability flags and are
		// not random.
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.BLACK_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RED_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
		} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.WHITE_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
		}
	} else if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion < 1440) {
		if ((entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()))) {
			// The integer pick includes both ends, so 1 and 2 are equally likely; the double
			// comparisons match exactly because the value is a whole number.
			whichimage = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (whichimage == 1.0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.BLACK_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
			} else if (whichimage == 2.0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RED_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
			}
		} else if ((entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()))) {
			// Four equally likely colours give one run image per call, for example 3 picks green.
			whichimage = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (whichimage == 1.0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.BLUE_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
			} else if (whichimage == 2.0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.GOLD_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
			} else if (whichimage == 3.0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.GREEN_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
			} else if (whichimage == 4.0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.PINK_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0.1, 0.01, 0.1);
			}
		}
	}
	// Only the exact value 1500 ends the barrier here; a counter at 1501 or above does not trigger
	// this removal.
	if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion == 1500) {
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get());
	}
} else {
	// Once m_20142_ is false, the barrier ends regardless of the counter value.
	if (entity instanceof LivingEntity _entity)
		_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get());
}
// The barrier is dropped when neither speedforce effect is active or the barrier-break flag is not set
if (((!(entity instanceof LivingEntity _livEnt50) || !_livEnt50.m_21023_(SpeedforceByYofaddaModMobEffects.SPEED_FORCE.get()))
		&& (!(entity instanceof LivingEntity _livEnt51) || !_livEnt51.m_21023_(SpeedforceByYofaddaModMobEffects.NEGATIVE_SPEEDFORCE.get()))
		|| !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak)
		&& entity instanceof LivingEntity _entity)
	_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_BARRIER.get());
}
}
