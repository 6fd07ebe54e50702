// Stand-in of Minecraft's Level: one dimension of the world; holds entities, a block map (air by default) and block
// entities; shows sounds, particles and explosions through the host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import standin.Host;

public abstract class Level implements LevelAccessor {
	/** OVERWORLD */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));
	public static final int STANDIN_MIN_Y = -64;
	public static final int STANDIN_MAX_Y = 320;
	/** isClientSide */
	public final boolean f_46443_;
	/** random */
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.standinShared();
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	// ---- blocks ----

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : Blocks.f_50016_.m_49966_();
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity be = blockEntities.get(pos);
		if (be != null && be.m_58901_()) {
			blockEntities.remove(pos);
			return null;
		}
		return be;
	}

	/** isLoaded: inside the build height (every chunk is loaded in the host). */
	public boolean m_46749_(BlockPos pos) {
		return pos.m_123342_() >= STANDIN_MIN_Y && pos.m_123342_() < STANDIN_MAX_Y;
	}

	/** hasChunkAt */
	public boolean m_46805_(BlockPos pos) {
		return m_46749_(pos);
	}

	/**
	 * setBlock: as the real chunk does, runs the old block's onRemove and the new one's onPlace (server side), then
	 * makes the block entity of an EntityBlock (or hands the existing one the new state).
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!m_46749_(pos))
			return false;
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block oldBlock = old.m_60734_();
		if (!f_46443_)
			oldBlock.m_6810_(old, this, pos, state, false);
		else if (oldBlock != state.m_60734_() && old.m_155947_())
			m_46747_(pos);
		if (!f_46443_)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		if (state.m_155947_() && m_8055_(pos) == state) {
			BlockEntity be = m_7702_(pos);
			if (be == null) {
				be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
				if (be != null)
					m_151523_(be);
			} else
				be.m_155250_(state);
		}
		return true;
	}

	/** destroyBlock: shows the break and sets air (drops are not made by the host). */
	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		Host.show("particle", "block break " + state.m_60734_() + " at " + pos);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** setBlockEntity */
	public void m_151523_(BlockEntity be) {
		BlockPos pos = be.m_58899_();
		BlockEntity old = blockEntities.put(pos, be);
		if (old != null && old != be)
			old.m_7651_();
		be.m_6339_();
	}

	/** removeBlockEntity */
	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	/** hasNeighborSignal: a redstone block next to it powers it (the host has no other redstone). */
	public boolean m_276867_(BlockPos pos) {
		for (Direction d : Direction.values())
			if (m_8055_(pos.m_121945_(d)).m_60734_() == Blocks.f_50330_)
				return true;
		return false;
	}

	/** canSeeSkyFromBelowWater: nothing but air or liquid above. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_() && !e.getValue().m_60819_().m_76170_())
				return false;
		}
		return true;
	}

	// ---- entities ----

	/** addFreshEntity: puts the entity in the level. */
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity))
			return false;
		entities.add(entity);
		if (!f_46443_)
			entity.m_20088_().standinPair();
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	/** getEntity(id) */
	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.m_213877_() && box.m_82381_(e.m_20191_()) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	@Override
	public List<Entity> m_45933_(Entity except, AABB box) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (e != except && !e.m_213877_() && box.m_82381_(e.m_20191_()))
				out.add(e);
		return out;
	}

	@Override
	public List<Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !p.m_213877_())
				out.add(p);
		return out;
	}

	/** Every entity in the level, live list (the host's own access). */
	public List<Entity> standinEntities() {
		return entities;
	}

	public Map<BlockPos, BlockEntity> standinBlockEntities() {
		return blockEntities;
	}

	/**
	 * Makes this level's blocks and block entities a copy of another's (the client mirrors the server this way);
	 * block entities get the server copy's whole saved data (as MCreator block entities send it in their update tag).
	 */
	public void standinCopyBlocksFrom(Level source) {
		blocks.clear();
		blocks.putAll(source.blocks);
		blockEntities.keySet().removeIf(p -> !source.blockEntities.containsKey(p));
		for (Map.Entry<BlockPos, BlockEntity> e : source.blockEntities.entrySet()) {
			BlockEntity src = e.getValue();
			BlockEntity mine = blockEntities.get(e.getKey());
			if (mine == null || mine.m_58903_() != src.m_58903_()) {
				mine = src.m_58903_().m_155264_(e.getKey(), src.m_58900_());
				if (mine == null)
					continue;
				blockEntities.put(e.getKey(), mine);
			}
			mine.m_155250_(src.m_58900_());
			mine.m_142466_(src.m_187482_());
		}
	}

	// ---- sounds, particles, explosions ----

	private static String fmt(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}

	private static String soundText(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
		return (sound == null ? "(missing sound)" : sound.m_11660_().toString()) + " [" + source.m_12676_() + "] at " + fmt(x) + " " + fmt(y) + " " + fmt(z) + " volume " + fmt(volume) + " pitch "
				+ fmt(pitch);
	}

	/** playSound at a position (the source player, if any, does not hear it). */
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Host.show("sound", soundText(sound, source, x, y, z, volume, pitch));
	}

	/** playSound at the centre of a block. */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	/** playLocalSound: heard on the client only. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			Host.show("sound", soundText(sound, source, x, y, z, volume, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	static String particleText(ParticleOptions particle, double x, double y, double z) {
		return particle.m_6012_() + " at " + fmt(x) + " " + fmt(y) + " " + fmt(z);
	}

	/** addParticle: made and shown on the client; nothing on the server. */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		if (!f_46443_)
			return;
		Host.show("particle", particleText(particle, x, y, z));
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && mc.f_91061_ != null)
			mc.f_91061_.standinAdd(particle, x, y, z, dx, dy, dz);
	}

	/** explode: shown (sound and particle); the host does not break blocks or hurt entities with it. */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion e = new Explosion(x, y, z, radius);
		if (!f_46443_) {
			Host.show("sound", "minecraft:entity.generic.explode [block] at " + fmt(x) + " " + fmt(y) + " " + fmt(z));
			Host.show("particle", e + " (" + interaction.name().toLowerCase(Locale.ROOT) + ")");
		}
		return e;
	}

	@Override
	public String toString() {
		return (f_46443_ ? "ClientLevel[" : "ServerLevel[") + dimension.m_135782_() + "]";
	}
}
