// Stand-in of Minecraft's ClientLevel: the client's copy of a server level, mirrored each tick; its entities tick as the client's.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	/**
	 * Mirrors the server level: blocks and block entities (LVL's standinCopyBlocksFrom), then each live server
	 * entity into a client copy with the same id (made through its EntityType on first sight, then
	 * Entity.standinSyncFrom, curio slots copied); client copies whose server entity is gone are dropped.
	 * The local player always stays.
	 */
	public void standinSyncFrom(ServerLevel server) {
		this.standinCopyBlocksFrom(server);
		List<Entity> mine = this.standinEntities();
		Map<Integer, Entity> byId = new HashMap<>();
		for (Entity e : mine)
			byId.put(e.m_19879_(), e);
		Set<Integer> seen = new HashSet<>();
		for (Entity serverEntity : new ArrayList<>(server.standinEntities())) {
			if (serverEntity.m_213877_())
				continue;
			int id = serverEntity.m_19879_();
			Entity copy = byId.get(id);
			if (copy == null) {
				copy = serverEntity.m_6095_().m_20615_(this);
				if (copy == null)
					continue;
				copy.m_20234_(id);
				mine.add(copy);
			}
			seen.add(id);
			copy.standinSyncFrom(serverEntity);
			if (serverEntity instanceof LivingEntity from && copy instanceof LivingEntity to)
				CuriosApi.standinCopy(from, to);
		}
		Entity local = Minecraft.m_91087_().f_91074_;
		mine.removeIf(e -> e != local && !seen.contains(e.m_19879_()));
	}

	/** Ticks the client copies as the client does (tick rate applied by Entity.standinTickScheduled). */
	public void standinTickEntities() {
		for (Entity e : new ArrayList<>(this.standinEntities()))
			if (!e.m_213877_())
				e.standinTickScheduled();
	}

	public void standinAddEntity(Entity entity) {
		if (!this.standinEntities().contains(entity))
			this.standinEntities().add(entity);
	}

	/** addFreshEntity: a client level only gets entities from the server. */
	public boolean m_7967_(Entity entity) {
		return false;
	}
}
