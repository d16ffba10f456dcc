// Stand-in for net.minecraft.world.SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		// Stores as given; no stack limit or setChanged.
		Arrays.fill(items = new ItemStack[size], ItemStack.EMPTY);
	}

	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
