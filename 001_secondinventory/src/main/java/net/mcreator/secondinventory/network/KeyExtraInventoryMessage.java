/*
 * A network message of two ints. The buffer constructor and buffer() read and write type, then
 * pressedms. handler() moves the work onto the main thread and passes the sender to pressAction,
 * which opens GUISecondInventoryMenu for a server player and then runs GUIOpenedProcedure to fill
 * it. registerMessage adds the message to the channel at common setup.
 */
package net.mcreator.secondinventory.network;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.mcreator.secondinventory.SecondinventoryMod;
import net.mcreator.secondinventory.procedures.GUIOpenedProcedure;
import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

// Sent by the client when the extra inventory key is pressed.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyExtraInventoryMessage {
	int type, pressedms;

	public KeyExtraInventoryMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the same order buffer() writes; swapping either side would swap the two values.
	 */
	public KeyExtraInventoryMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyExtraInventoryMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyExtraInventoryMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender() gives the server player who sent the message; the work runs later on the
		// main thread rather than on the network thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The message is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	// Type 0 is the key press. Only the server player opens the menu; on the client this does nothing.
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("GUISecondInventory");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu gets a fresh empty buffer as its extra data.
					return new GUISecondInventoryMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()));
				}
			});
			// The menu is now the player's open menu, so the procedure fills it.
			GUIOpenedProcedure.execute(_ent);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Encoder, decoder and handler are passed to the channel wrapper as method references.
		SecondinventoryMod.addNetworkMessage(KeyExtraInventoryMessage.class, KeyExtraInventoryMessage::buffer, KeyExtraInventoryMessage::new,
				KeyExtraInventoryMessage::handler);
	}
}
