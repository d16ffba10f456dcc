// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }

	public MenuType<?> getType() { return menuType; }
	public Slot getSlot(int index) { return slots.get(index); }
	public void setSynchronizer(ContainerSynchronizer synchronizer) { this.synchronizer = synchronizer; }
	public void removed(Player player) {}
	public abstract boolean stillValid(Player player);
	public abstract ItemStack quickMoveStack(Player player, int index);

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		slot.index = slots.size() - 1;
		return slot;
	}

	public void broadcastChanges() {
		// Sends every slot on each call, where the real method sends only slots changed since the
		// last sync.
		for (Slot slot : slots)
			synchronizer.sendSlotChange(this, slot.index, slot.getItem().copy());
	}
}
