// Stand-in of Minecraft's LevelAccessor: what procedures get as "world" (a Level in practice).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Declares the level calls that procedures make; each of the four default methods here only
 * forwards a readable-named call to its matching abstract method, such as isClientSide to m_5776_.
 */
public interface LevelAccessor extends LevelReader {
	/** getServer: the server, or null on the client. */
	MinecraftServer m_7654_();

	/** getEntitiesOfClass */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	/** getEntities(except, box) */
	List<Entity> m_45933_(Entity except, AABB box);

	/** players */
	List<Player> m_6907_();

	/** addParticle (client only) */
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	/** setBlock */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** destroyBlock */
	boolean m_46961_(BlockPos pos, boolean drop);

	/** canSeeSkyFromBelowWater */
	boolean m_46861_(BlockPos pos);

	default boolean isClientSide() {
		return m_5776_();
	}

	default RegistryAccess registryAccess() {
		return m_9598_();
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_6443_(type, box, filter);
	}

	default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		m_7106_(particle, x, y, z, dx, dy, dz);
	}
}
