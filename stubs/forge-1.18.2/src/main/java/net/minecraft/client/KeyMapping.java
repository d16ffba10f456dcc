// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public record KeyMapping(String m_90860_, InputConstants.Key getKey) {
	/**
	 * The category is ignored here.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this(name, new InputConstants.Key(keyCode));
	}
}
