// Stand-in for net.minecraft.client.KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public record KeyMapping(String getName, InputConstants.Key getKey) {
	/**
	 * The category is dropped here; the game's KeyMapping keeps it.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this(name, new InputConstants.Key(keyCode));
	}
}
