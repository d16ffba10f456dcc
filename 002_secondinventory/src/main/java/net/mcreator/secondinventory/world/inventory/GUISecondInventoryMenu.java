package net.mcreator.secondinventory.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.procedures.GUIClosedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class GUISecondInventoryMenu extends AbstractContainerMenu implements SecondinventoryModMenus.MenuAccessor {
	// The items live in the player's saved data; this container only shows them while the menu is
	// open, so it is neither dropped nor given back on close.
	private final SimpleContainer internal = new SimpleContainer(36);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GUISecondInventoryMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(SecondinventoryModMenus.GUI_SECOND_INVENTORY.get(), id);
		// Four rows of nine, kept under slot ids 1 to 36 for the procedures.
		for (int si = 0; si < 4; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.customSlots.put(si * 9 + sj + 1, this.addSlot(new Slot(internal, si * 9 + sj, 8 + sj * 18, 18 + si * 18)));
		// The player's inventory and hotbar below them.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 102 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 160));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	// Shift-clicking moves nothing.
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		GUIClosedProcedure.execute(playerIn);
	}

	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}
