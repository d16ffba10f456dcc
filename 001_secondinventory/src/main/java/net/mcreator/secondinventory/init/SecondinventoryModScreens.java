package net.mcreator.secondinventory.init;

import net.mcreator.secondinventory.client.gui.GUISecondInventoryScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

// Binds the extra inventory menu to the client screen.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SecondinventoryModScreens {
	// Registers the extra inventory screen on client setup.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events may run off the main thread, so screen registration is queued to run on it.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SecondinventoryModMenus.GUI_SECOND_INVENTORY.get(), GUISecondInventoryScreen::new);
		});
	}

	// Callback interface for client screen state updates.
	public interface ScreenAccessor {
		/**
		 * elementType and name identify the element; elementState is untyped, so implementors must
		 * cast it.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
