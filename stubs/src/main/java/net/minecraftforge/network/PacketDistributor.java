// Stand-in of Forge's PacketDistributor: to whom a server message goes.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

/**
 * This stub defines only the PLAYER and ALL targets; Forge also has targets by dimension, nearness
 * and tracking.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> p.f_8906_ == null ? List.of() : List.of(p.f_8906_.f_9742_));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> new ArrayList<>(Host.server().m_129919_().m_184193_()));

	private final Function<T, List<Connection>> targets;

	private PacketDistributor(Function<T, List<Connection>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(targets.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(targets.apply(null));
	}

	public record PacketTarget(List<Connection> connections) {
	}
}
