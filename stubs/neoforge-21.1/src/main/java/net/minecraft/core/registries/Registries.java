// Stand-in for net.minecraft.core.registries.Registries: a key is its registry, a map by id.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class Registries {
	public static final Map<ResourceLocation, MenuType<?>> MENU = new LinkedHashMap<>();
}
