package net.mcreator.secondinventory.init;

import net.mcreator.secondinventory.network.KeyExtraInventoryMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

// Registers the "Tab" key binding for opening the extra inventory.
@EventBusSubscriber(Dist.CLIENT)
public class SecondinventoryModKeyMappings {
	// Key mapping for the extra inventory trigger.
	public static final KeyMapping KEY_EXTRA_INVENTORY = new KeyMapping("key.secondinventory.key_extra_inventory", GLFW.GLFW_KEY_TAB, "key.categories.ui");

	// Registers the key binding; RegisterKeyMappingsEvent is a mod bus event.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_EXTRA_INVENTORY);
	}

	/**
	 * Key input is a game event, so this listener goes to the game bus while the method above goes
	 * to the mod bus.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	// Sends the open-inventory packet when the key is pressed outside of a screen.
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.Key event) {
			if (Minecraft.getInstance().screen == null) {
				if (event.getKey() == KEY_EXTRA_INVENTORY.getKey().getValue()) {
					// Only the initial press acts; repeat and release are ignored, so holding the
					// key sends one packet.
					if (event.getAction() == GLFW.GLFW_PRESS) {
						// Send packet to server and cause inventory open
						PacketDistributor.sendToServer(new KeyExtraInventoryMessage(0, 0));
						// The same action also runs at once on the client, where it does nothing.
						KeyExtraInventoryMessage.pressAction(Minecraft.getInstance().player, 0, 0);
					}
				}
			}
		}
	}
}
