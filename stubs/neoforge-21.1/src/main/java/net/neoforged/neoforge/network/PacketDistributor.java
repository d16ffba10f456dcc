// Stand-in for net.neoforged.neoforge.network.PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;

public final class PacketDistributor {
	/**
	 * Takes one payload each, where NeoForge's methods also accept extra payloads as varargs.
	 */
	public static void sendToServer(CustomPacketPayload payload) { Minecraft.getInstance().getConnection().send(PacketFlow.SERVERBOUND, payload); }
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) { level.players().forEach(player -> sendToPlayer(player, payload)); }

	// A player without a client has no connection: its packets are dropped.
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		if (player.connection != null)
			player.connection.send(PacketFlow.CLIENTBOUND, payload);
	}
}
