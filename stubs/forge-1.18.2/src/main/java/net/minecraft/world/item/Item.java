// Stand-in for Minecraft's Item: made on first use of its id.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.resources.*;

public record Item(ResourceLocation id) {
	private static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
	public static final Item AIR = byId("minecraft:air");

	public static Item byId(String id) {
		return id.isEmpty() ? AIR : ITEMS.computeIfAbsent(new ResourceLocation(id), Item::new);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
