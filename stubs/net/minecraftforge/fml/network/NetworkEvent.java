// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.fml.network;

import java.util.concurrent.Executor;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	/**
	 * A packet that reached the server: who sent it, and the server thread its work is queued on.
	 */
	public static class Context {
		private final ServerPlayerEntity sender;
		private final Executor serverThread;
		private boolean packetHandled;

		public Context(ServerPlayerEntity sender, Executor serverThread) {
			this.sender = sender;
			this.serverThread = serverThread;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		/**
		 * Returns nothing, unlike Forge's, which returns a CompletableFuture; the runnable goes
		 * straight to the given executor.
		 */
		public void enqueueWork(Runnable runnable) {
			serverThread.execute(runnable);
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}
	}
}
