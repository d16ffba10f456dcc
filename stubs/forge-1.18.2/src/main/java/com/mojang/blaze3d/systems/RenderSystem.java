// Stand-in for Mojang's RenderSystem: records the textures drawn.
package com.mojang.blaze3d.systems;

import java.util.*;

import net.minecraft.resources.*;

/**
 * Only records the location; nothing is bound.
 */
public class RenderSystem {
	public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	public static final List<ResourceLocation> drawn = new ArrayList<>();

	public static void m_157456_(int unit, ResourceLocation texture) {
		shaderTextures[unit] = texture;
	}
}
