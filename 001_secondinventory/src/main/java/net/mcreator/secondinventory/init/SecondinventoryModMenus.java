/*
 * Declares the mod's menu types in a DeferredRegister, which the mod constructor attaches to the
 * mod event bus. Its one entry, gui_second_inventory, builds GUISecondInventoryMenu through
 * IForgeMenuType. MenuAccessor gives procedures access to slots by id.
 */
package net.mcreator.secondinventory.init;

import java.util.Map;

import net.mcreator.secondinventory.SecondinventoryMod;
import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// The mod's menu types.
public class SecondinventoryModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, SecondinventoryMod.MODID);
	/**
	 * Resolve this with get() only after registration has run; the menu constructor calls it.
	 */
	public static final RegistryObject<MenuType<GUISecondInventoryMenu>> GUI_SECOND_INVENTORY = REGISTRY.register("gui_second_inventory",
			() -> IForgeMenuType.create(GUISecondInventoryMenu::new));

	// Lets procedures reach a menu's slots by their ids.
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
