// Stand-in for net.minecraft.world.inventory.InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory) {
		super(null, 0);
		// Main rows, then hotbar; no crafting, armor or offhand slots.
		for (int i = 0; i < 36; ++i)
			addSlot(new Slot(inventory, (i + 9) % 36, 0, 0));
	}

	public boolean stillValid(Player player) { return true; }
	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
}
