// Stand-in for net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Item.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public boolean isEmpty() { return this == EMPTY || item == Item.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Item.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public CompoundTag saveOptional(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		if (!isEmpty()) {
			tag.putString("id", item.toString());
			tag.putInt("count", count);
		}
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		// Any id makes a new item here, where an unknown id gives an empty stack in the game.
		return tag.isEmpty() ? EMPTY : new ItemStack(Item.byId(ResourceLocation.parse(tag.getString("id"))), Math.max(1, tag.getInt("count")));
	}
}
