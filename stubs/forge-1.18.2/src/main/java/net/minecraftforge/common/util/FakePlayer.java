// Stand-in for Forge's FakePlayer.
package net.minecraftforge.common.util;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ResourceLocation dimension, String name) {
		super(dimension, -1, name);
	}
}
