package net.mcreator.secondinventory.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.procedures.GUIClosedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// The second inventory: 36 slots over its own container, then the player's inventory and hotbar.
public class GUISecondInventoryMenu extends AbstractContainerMenu implements SecondinventoryModMenus.MenuAccessor {
	// The items live in the player's saved data; this container only holds them while the menu is open.
	private final SimpleContainer internal = new SimpleContainer(36);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GUISecondInventoryMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SecondinventoryModMenus.GUI_SECOND_INVENTORY.get(), id);
		// Four rows of nine: menu indexes 0 to 35, slot ids 1 to 36 as the procedures read them.
		for (int si = 0; si < 4; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.customSlots.put(si * 9 + sj + 1, this.m_38897_(new Slot(internal, si * 9 + sj, 8 + sj * 18, 8 + si * 18)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 90 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 148));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	// Shift-clicking moves nothing. The host's default hands back the slot's stack, and a shift-click
	// repeats while that stack still matches the slot, so it would never end on a filled slot.
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	// Saves the slots while this is still the player's open menu; the container is neither dropped nor given back.
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		GUIClosedProcedure.execute(playerIn);
	}

	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}
