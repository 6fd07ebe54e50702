/*
 * Detonates a dark matter projectile once it climbs above height 400 and then starts a speed force
 * storm. The particle burst, the explosion and a boom sound at every player all happen in the call
 * itself. Two jobs are then handed to queueServerWork: one with 5 that removes the projectile on
 * the server, and one with 40 that sets the shared SpeedForceStorm map variable, syncs it,
 * switches the weather to thunder and plays the storm sound.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.ArrayList;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.entity.DarkMatterProjEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DmProjLaunchExpiresProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only this projectile type triggers, and only by its own height rather than the passed y.
		// For example, a height of exactly 400 is ignored and 400.5 detonates.
		if (entity instanceof DarkMatterProjEntity && entity.m_20186_() > 400) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y, z, 30, 0.1, 0.1, 0.1, 3);
			// The explosion has power 6 with TNT-style block interaction and runs only on the
			// server side.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, (x), (y), (z), 6, Level.ExplosionInteraction.TNT);
			}
			// The player list is copied before the loop. On the server a sound with a null player
			// is sent out at each player's position; on the client it is played locally.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:dm_boom")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:dm_boom")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// The projectile stays in the world a little longer before removal, and removal is
			// skipped if its level is client side.
			SpeedforceByYofaddaMod.queueServerWork(5, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
			SpeedforceByYofaddaMod.queueServerWork(40, () -> {
				(SpeedforceByYofaddaModVariables.MapVariables.get(world)).SpeedForceStorm = true;
				SpeedforceByYofaddaModVariables.MapVariables.get(world).syncData(world);
				if (world instanceof ServerLevel _level) {
					// Runs the weather command from a level-4 source at the blast point with
					// suppressed output, so no player permission is needed and no feedback is
					// shown.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"/weather thunder");
				}
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Unlike the boom loop, only players in the projectile's dimension hear the
					// storm-start sound.
					if ((entity.m_9236_().m_46472_()) == (entityiterator.m_9236_().m_46472_())) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_stormon")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:sf_stormon")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			});
		}
	}
}
