// Stand-in for Minecraft's (integrated) MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
	public final List<ResourceLocation> levels;
	public final List<ServerPlayer> players = new ArrayList<>();

	public MinecraftServer(ResourceLocation... levels) {
		this.levels = List.of(levels);
	}

	/**
	 * Finds by entity id, not UUID as in Minecraft.
	 */
	public ServerPlayer getPlayer(int id) {
		return players.stream().filter(player -> player.m_142049_() == id).findFirst().orElse(null);
	}
}
