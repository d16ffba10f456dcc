// Stand-in for net.minecraft.world.item.Item: an item type, made on first use of its id.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record Item(ResourceLocation id) {
	private static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
	public static final Item AIR = byId(ResourceLocation.parse("air"));

	public static synchronized Item byId(ResourceLocation id) { return ITEMS.computeIfAbsent(id, Item::new); }
	public String toString() { return id.toString(); }
}
