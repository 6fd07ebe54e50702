// Stand-in of Minecraft's ServerLevel: a level of the server; ticks its block entities and entities, and hands the
// particles it sends to the client.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import standin.Host;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/**
	 * sendParticles: shown once per call; each particle (count of them, spread by gaussian offsets, or one moving
	 * particle when count is 0) is handed to the client when its level is this dimension.
	 */
	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Host.show("particle", (count > 1 ? count + " x " : "") + particleTextOf(particle, x, y, z));
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null || mc.f_91061_ == null || mc.f_91073_ == null || mc.f_91073_.m_46472_() != m_46472_())
			return 1;
		RandomSource r = f_46441_;
		if (count == 0) {
			mc.f_91061_.standinAdd(particle, x, y, z, speed * dx, speed * dy, speed * dz);
		} else {
			for (int i = 0; i < count; i++)
				mc.f_91061_.standinAdd(particle, x + r.m_188583_() * dx, y + r.m_188583_() * dy, z + r.m_188583_() * dz, r.m_188583_() * speed, r.m_188583_() * speed, r.m_188583_() * speed);
		}
		return 1;
	}

	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	private static String particleTextOf(ParticleOptions particle, double x, double y, double z) {
		return particle.m_6012_() + " at " + String.format(java.util.Locale.ROOT, "%.2f %.2f %.2f", x, y, z);
	}

	/**
	 * One server tick of this level: block entity tickers, then each entity not removed through its scheduled tick
	 * (which applies its tick rate), then removed entities are dropped.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void standinTick() {
		gameTime++;
		for (Map.Entry<BlockPos, BlockEntity> e : new ArrayList<>(blockEntities.entrySet())) {
			BlockEntity be = e.getValue();
			BlockState state = m_8055_(e.getKey());
			if (be.m_58901_() || !(state.m_60734_() instanceof EntityBlock block))
				continue;
			BlockEntityTicker ticker = block.m_142354_(this, state, be.m_58903_());
			if (ticker != null)
				ticker.m_155252_(this, e.getKey(), state, be);
		}
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.standinTickScheduled();
		entities.removeIf(Entity::m_213877_);
	}
}
