/*
 * Runs on each active tick of water running. It drives the entity forward horizontally, lifts it
 * out of fluid, and removes WATER_RUNNING when any stop condition holds. It sets the flag that the
 * expired procedure later resets, then delegates to WallDetectionProcedure, which can chain into
 * wall running. It also adds a trailing particle, and over fluid it queues a delayed splash sound
 * and spawns splash particles, with extra particles over one specific block.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WaterRunningActiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double SpeedForceLvl = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double SpeedX = 0;
		double SpeedZ = 0;
		// Motion comes from the look direction with vertical speed zeroed. For example, looking
		// straight along +x (look x=1, z=0) gives a motion of (2.6, 0, 0). Looking diagonally with
		// x and z both near 0.707 gives about 1.84 on each axis.
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2.6, 0, entity.m_20154_().f_82481_ * 2.6));
		// When the block at the entity's feet passes the fluid-state check, the entity is moved
		// 0.5 higher, for example from y 62.0 to 62.5. A server player's connection is also given
		// the new position with its current rotation.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 0, z)).m_60819_().m_76170_()) {
			{
				entity.m_6021_(x, (y + 0.5), z);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, (y + 0.5), z, entity.m_146908_(), entity.m_146909_());
			}
		}
		// Because && binds tighter than ||, the non-air block overhead and the m_5842_ test only
		// count together. Any other single test is enough on its own, including a look vector y
		// below -0.7 (a steep downward gaze) or the block below being f_49991_.
		if ((!world.m_46859_(BlockPos.m_274561_(x, (y + 1), z)) && entity.m_5842_() || entity.m_20096_() || !entity.m_20142_() || entity.m_20154_().f_82480_ < -0.7 || entity.m_20077_()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_49991_)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get());
		}
		// The flag is set to true on every tick; WaterRunningExpiredProcedure sets it back to
		// false.
		entity.m_20242_(true);
		WallDetectionProcedure.execute(world, x, y, z, entity);
		// One RUN_IMAGE particle appears 1.3 above the given y with almost no spread.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60819_().m_76170_()) {
			// The splash sound is queued with a delay of 4 and a random pitch between 0.7 and 1.3.
			// It is queued on every tick the fluid check below passes.
			SpeedforceByYofaddaMod.queueServerWork(4, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.BLOCKS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.3));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.BLOCKS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.3), false);
					}
				}
			});
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 0.3, 1, 0.3, 0.1);
			// Over f_49990_, 90 more particles are added in three bursts of 30, the last with
			// twice the vertical spread.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 30, 0.3, 1, 0.3, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123803_, x, y, z, 30, 0.3, 1, 0.3, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 30, 0.3, 2, 0.3, 0.1);
			}
		}
	}
}
