// Stand-in for net.minecraft.client.gui.GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final Set<ResourceLocation> drawnTextures = new LinkedHashSet<>();

	/**
	 * Only records the texture; nothing is drawn.
	 */
	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		drawnTextures.add(atlasLocation);
	}
}
