/*
 * Holds the mod's menu-type registry, which the mod constructor attaches to the mod event bus.
 * gui_second_inventory is its single entry, and MenuAccessor gives access to slots by id.
 */
package net.mcreator.secondinventory.init;

import java.util.Map;

import net.mcreator.secondinventory.SecondinventoryMod;
import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SecondinventoryModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, SecondinventoryMod.MODID);
	/**
	 * IMenuTypeExtension.create lets the client-side constructor receive the extra-data buffer
	 * that the server sends.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GUISecondInventoryMenu>> GUI_SECOND_INVENTORY = REGISTRY.register("gui_second_inventory", () -> IMenuTypeExtension.create(GUISecondInventoryMenu::new));

	/**
	 * The procedures read and write a menu's slots by id through this, without knowing the menu's
	 * class.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
