// Stand-in for Minecraft's SimpleContainer (and Container).
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.*;

public class SimpleContainer {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.f_41583_);
	}

	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	/**
	 * Stores as given; Minecraft also calls setChanged.
	 */
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
