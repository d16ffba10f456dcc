/*
 * On the client only, this registers GUISecondInventoryScreen's constructor as the screen factory
 * for the GUI_SECOND_INVENTORY menu type when NeoForge fires RegisterMenuScreensEvent. It also
 * declares a callback through which a screen receives a named element's state.
 */
package net.mcreator.secondinventory.init;

import net.mcreator.secondinventory.client.gui.GUISecondInventoryScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SecondinventoryModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(SecondinventoryModMenus.GUI_SECOND_INVENTORY.get(), GUISecondInventoryScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
