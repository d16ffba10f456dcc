// Stand-in for net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(ResourceLocation dimension) { super(dimension); }
	public List<ServerPlayer> players() { return (List<ServerPlayer>) super.players(); }
}
