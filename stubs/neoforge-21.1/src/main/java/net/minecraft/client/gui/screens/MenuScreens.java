// Stand-in for net.minecraft.client.gui.screens.MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor> SCREENS = new HashMap<>();

	/**
	 * Re-registering a type replaces it here; the game throws on duplicates.
	 */
	public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) { SCREENS.put(type, constructor); }

	// The client's copy of the menu and the screen over it.
	public static void create(MenuType<?> type, Minecraft minecraft, int containerId, Component title) {
		if (!SCREENS.containsKey(type)) {
			// Printed to standard output, not the game's log.
			System.out.println("Failed to create screen for menu type: " + Registries.MENU.keySet().stream().filter(id -> Registries.MENU.get(id) == type).findFirst().orElse(null));
			return;
		}
		AbstractContainerMenu menu = minecraft.player.containerMenu = type.create(containerId, minecraft.player.getInventory());
		minecraft.setScreen(SCREENS.get(type).create(menu, minecraft.player.getInventory(), title));
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}
}
