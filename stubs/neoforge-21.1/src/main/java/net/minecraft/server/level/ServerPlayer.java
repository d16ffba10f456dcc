// Stand-in for net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.Connection;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	public Connection connection; // null for a player without a client
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		inventoryMenu.setSynchronizer(this::sendSlotChange);
	}

	public ServerLevel serverLevel() { return (ServerLevel) level(); }

	public OptionalInt openMenu(MenuProvider provider) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		// Builds the screen straight on the client instead of sending an open-screen packet.
		if (connection != null)
			MenuScreens.create(menu.getType(), connection.client, containerCounter, provider.getDisplayName());
		menu.setSynchronizer(this::sendSlotChange);
		containerMenu = menu;
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	private void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) {
		// Writes straight into the client's open menu rather than sending a slot packet.
		if (connection != null && connection.client.player.containerMenu.containerId == menu.containerId)
			connection.client.player.containerMenu.getSlot(slot).set(stack);
	}
}
