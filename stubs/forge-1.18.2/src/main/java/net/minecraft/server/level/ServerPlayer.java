// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ResourceLocation dimension, int id, String name) {
		super(dimension, id, name);
		f_36095_.synchronizer = this;
	}

	public int nextContainerCounter() {
		return containerCounter = containerCounter % 100 + 1;
	}

	@Override
	public void m_6915_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}

	/** The client player standing for this player, or null when no client holds it. */
	public LocalPlayer client() {
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer player = minecraft.f_91074_;
		return player != null && player.m_142049_() == m_142049_() && minecraft.server.getPlayer(m_142049_()) == this ? player : null;
	}
}
