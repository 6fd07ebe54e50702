/*
 * Spawns random coloured lightning and tachyon particles around living entities on each tick while
 * the SpeedForceStorm map flag is set. The Forge tick subscriber hands its event to the private
 * execute, while the public overload passes null instead; the event is never read, so both paths
 * behave the same. Three rolls drive each tick: one decides whether anything spawns, one picks the
 * colour and one decides on tachyons. Particles are sent only on a ServerLevel, so a client-side
 * call rolls the dice but shows nothing.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static subscriber below on the Forge event bus, so no manual
 * registration is needed.
 */
@Mod.EventBusSubscriber
public class StormParticleSystemProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs for every living entity on every tick, but only does anything while SpeedForceStorm
		// is set.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers with no event; it reaches the same logic as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns before any roll or flag lookup.
		if (entity == null)
			return;
		double particlechance = 0;
		double whichparticle = 0;
		double tachyonchance = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The flag is read again on each call, so turning it off stops new particles from the next
		// tick.
		if (SpeedforceByYofaddaModVariables.MapVariables.get(world).SpeedForceStorm) {
			// The roll covers 0 to 100 inclusive, which is 101 values. So 13 or less is 14/101,
			// about 13.9% per tick.
			particlechance = Mth.m_216271_(RandomSource.m_216327_(), 0, 100);
			// For example, a roll of 13 passes and 14 spawns nothing this tick.
			if (particlechance <= 13) {
				// Picks one of four lightning colours with equal odds. Each branch differs only in
				// the particle type.
				whichparticle = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// The colour roll is inclusive of 1 and 4, so the four branches cover every
				// outcome.
				if (whichparticle == 1) {
					// Particles spread 0 to 10 blocks on x and z, and 1 to 10 on y, centred 1.3
					// blocks above the entity.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 15,
								(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					// 0 to 35 out of 101 values is about 35.6%. So tachyons appear on roughly 5%
					// of ticks overall.
					tachyonchance = Mth.m_216271_(RandomSource.m_216327_(), 0, 100);
					// Each colour branch makes its own tachyon roll. A roll of 35 adds 5 tachyons,
					// while 36 adds none.
					if (tachyonchance <= 35) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.TACHYON.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 5,
									(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					}
				} else if (whichparticle == 2) {
					// Same call as the blue branch. The spread values are rolled anew for each
					// burst, so every burst gets a differently sized cloud.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 15,
								(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					// A fresh roll, not the value from another branch.
					tachyonchance = Mth.m_216271_(RandomSource.m_216327_(), 0, 100);
					if (tachyonchance <= 35) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.TACHYON.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 5,
									(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					}
				} else if (whichparticle == 3) {
					// Green uses the same count, offset and spread as the other colours.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 15,
								(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					tachyonchance = Mth.m_216271_(RandomSource.m_216327_(), 0, 100);
					if (tachyonchance <= 35) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.TACHYON.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 5,
									(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					}
				} else if (whichparticle == 4) {
					// Yellow is the last branch; a 4 lands here.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 15,
								(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					tachyonchance = Mth.m_216271_(RandomSource.m_216327_(), 0, 100);
					if (tachyonchance <= 35) {
						// The tachyon burst reuses the lightning's centre but rolls its own
						// spread, so the two clouds can differ in size.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.TACHYON.get(), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 5,
									(Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), ((Mth.m_216263_(RandomSource.m_216327_(), 0, 9)) + 1), (Mth.m_216263_(RandomSource.m_216327_(), 0, 10)), 0.1);
					}
				}
			}
		}
	}
}
