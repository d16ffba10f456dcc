package net.mcreator.secondinventory.init;

import net.mcreator.secondinventory.SecondinventoryMod;
import net.mcreator.secondinventory.network.KeyExtraInventoryMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;

// Registers the "Tab" key binding for opening the extra inventory.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SecondinventoryModKeyMappings {
	// Key mapping for the extra inventory trigger.
	public static final KeyMapping KEY_EXTRA_INVENTORY = new KeyMapping("key.secondinventory.key_extra_inventory",
			GLFW.GLFW_KEY_TAB, "key.categories.ui");

	// Registers the key binding on client startup.
	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		// Called during client setup, so the binding exists before any key input is handled; the
		// mapping object itself is built when the class loads.
		ClientRegistry.registerKeyBinding(KEY_EXTRA_INVENTORY);
	}

	/**
	 * This nested class uses the default Forge event bus rather than the MOD bus, because key
	 * input events are game events.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	// Sends the open-inventory packet when the key is pressed outside of a screen.
	public static class KeyEventListener {
		// Handles the key press event when no screen is open.
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Check for the extra inventory key press event
				if (event.getKey() == KEY_EXTRA_INVENTORY.getKey().m_84873_()) {
					// Only the initial press acts; GLFW repeat and release actions are ignored, so
					// holding the key sends one packet.
					if (event.getAction() == GLFW.GLFW_PRESS) {
						// Send packet to server and cause inventory open
						SecondinventoryMod.PACKET_HANDLER.sendToServer(new KeyExtraInventoryMessage(0, 0));
						// The same action also runs at once on the client, with the same zero
						// arguments as the message.
						KeyExtraInventoryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
					}
				}
			}
		}
	}
}
