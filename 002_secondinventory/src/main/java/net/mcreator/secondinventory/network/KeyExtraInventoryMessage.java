/*
 * A payload record of two ints, sent when the extra-inventory key is pressed. STREAM_CODEC writes
 * and reads eventType, then pressedms. handleData queues pressAction for a message that the server
 * received, and pressAction opens GUISecondInventoryMenu for a server player and runs
 * GUIOpenedProcedure to fill it. registerMessage passes the type, codec and handler to
 * SecondinventoryMod at common setup.
 */
package net.mcreator.secondinventory.network;

import net.mcreator.secondinventory.SecondinventoryMod;
import net.mcreator.secondinventory.procedures.GUIOpenedProcedure;
import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record KeyExtraInventoryMessage(int eventType, int pressedms) implements CustomPacketPayload {
	/**
	 * The payload id that the registrar and the tests look the message up by.
	 */
	public static final Type<KeyExtraInventoryMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(SecondinventoryMod.MODID, "key_key_extra_inventory"));
	/**
	 * The writer and the reader must keep the same order: eventType, then pressedms.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, KeyExtraInventoryMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, KeyExtraInventoryMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new KeyExtraInventoryMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<KeyExtraInventoryMessage> type() {
		return TYPE;
	}

	public static void handleData(final KeyExtraInventoryMessage message, final IPayloadContext context) {
		// Only the copy sent by a client is acted on, for the player who sent it.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Runs on the main thread; if the work throws, the sender is disconnected with the
			// exception message as the reason.
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType, message.pressedms);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only event type 0 acts; any other value does nothing.
		if (type == 0) {
			// Only the server opens the menu; the client gets its copy and the screen from it.
			if (entity instanceof ServerPlayer _ent) {
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						// The title the screen shows; the screen test expects GUISecondInventory.
						return Component.literal("GUISecondInventory");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// Built for the window id that openMenu supplies; the server side passes
						// no extra data.
						return new GUISecondInventoryMenu(id, inventory, null);
					}
				});
				// The menu is now the player's containerMenu, so the procedure fills its slots.
				GUIOpenedProcedure.execute(_ent);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The handler is the method reference handleData; no encoder or decoder is needed beyond
		// STREAM_CODEC.
		SecondinventoryMod.addNetworkMessage(KeyExtraInventoryMessage.TYPE, KeyExtraInventoryMessage.STREAM_CODEC, KeyExtraInventoryMessage::handleData);
	}
}
