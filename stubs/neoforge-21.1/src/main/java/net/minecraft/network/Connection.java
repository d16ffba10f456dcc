// Stand-in for net.minecraft.network.Connection.
package net.minecraft.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Connection {
	public final Minecraft client;
	public ServerPlayer player;

	public Connection(Minecraft client, ServerPlayer player) { this.client = client; this.player = player; }

	public void disconnect(Component reason) {
		System.out.println("disconnected: " + reason.getString());
	}

	// Enqueued work runs at once.
	public void send(PacketFlow flow, CustomPacketPayload payload) {
		// Encodes, decodes and handles the payload at once on the calling thread, with no channel
		// between; the real send goes through Netty.
		StreamCodec codec = PayloadRegistrar.CODECS.get(payload.type().id());
		if (codec == null)
			throw new IllegalStateException("Unknown payload " + payload.type().id() + ": it was never registered");
		Player receiver = flow == PacketFlow.CLIENTBOUND ? client.player : player;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(receiver.registryAccess());
		codec.encode(buffer, payload);
		((IPayloadHandler) PayloadRegistrar.HANDLERS.get(payload.type().id())).handle((CustomPacketPayload) codec.decode(buffer), new IPayloadContext() {
			public PacketFlow flow() { return flow; }
			public Player player() { return receiver; }
			public Connection connection() { return Connection.this; }
			// Runs the task at once on the calling thread, where NeoForge defers it to the main
			// thread.
			public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
		});
	}
}
