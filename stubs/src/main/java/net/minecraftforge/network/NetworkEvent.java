// Stand-in of Forge's NetworkEvent: the context a message handler gets.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;
		private boolean handled;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent the message to the server; null on the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Queues the work for the receiving side's main thread: it runs before that side's next tick (standinRunWork). */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			CompletableFuture<Void> done = new CompletableFuture<>();
			(direction == NetworkDirection.PLAY_TO_SERVER ? SERVER_WORK : CLIENT_WORK).add(() -> {
				work.run();
				done.complete(null);
			});
			return done;
		}

		private static final java.util.List<Runnable> SERVER_WORK = new java.util.ArrayList<>();
		private static final java.util.List<Runnable> CLIENT_WORK = new java.util.ArrayList<>();

		/** Runs the received messages' work of one side, including work queued while it runs. */
		public static void standinRunWork(boolean server) {
			java.util.List<Runnable> queue = server ? SERVER_WORK : CLIENT_WORK;
			while (!queue.isEmpty())
				queue.remove(0).run();
		}

		public void setPacketHandled(boolean handled) {
			this.handled = handled;
		}

		public boolean getPacketHandled() {
			return handled;
		}
	}
}
