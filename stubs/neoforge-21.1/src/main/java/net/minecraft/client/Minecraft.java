// Stand-in for net.minecraft.client.Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public Screen screen;
	public LocalPlayer player;
	public Level level;
	public Connection connection;

	public Minecraft() { instance = this; }
	public static Minecraft getInstance() { return instance; }
	public Connection getConnection() { return connection; }

	/**
	 * Null always clears here; the game may substitute a title screen.
	 */
	public void setScreen(Screen screen) {
		if ((this.screen = screen) != null)
			screen.init();
	}
}
