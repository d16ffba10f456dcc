// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

/**
 * Has no level or connection here.
 */
public class LocalPlayer extends Player {
	public LocalPlayer(ResourceLocation dimension, int id, String name) {
		super(dimension, id, name);
	}
}
