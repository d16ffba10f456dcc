// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.level.*;

public record PacketDistributor<T>(Function<T, List<ServerPlayer>> players) {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(players.apply(input.get()));
	}

	public record PacketTarget(List<ServerPlayer> players) {
	}
}
