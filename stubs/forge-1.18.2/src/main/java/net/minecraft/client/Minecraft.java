// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;

public class Minecraft {
	private static Minecraft instance;
	public Screen f_91080_;
	public LocalPlayer f_91074_;
	public final MinecraftServer server;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/**
	 * Unlike Minecraft, the old screen gets no removal call.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.init(427, 240); // an 854x480 window at GUI scale 2
	}
}
