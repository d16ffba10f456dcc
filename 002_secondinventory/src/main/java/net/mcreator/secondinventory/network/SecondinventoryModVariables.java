/*
 * Keeps a second inventory for each player, made of 36 item stacks with 36 matching double counts,
 * as a NeoForge data attachment that is saved with the player and mirrored to clients. init
 * registers the sync payload during common setup. The login, respawn and dimension-change handlers
 * send the arriving player the data of the other players in its level, then broadcast its own data
 * to the dimension. The tick handler resends a player's data after markSyncDirty has flagged it,
 * and clonePlayer copies every field when the player entity is replaced. On the client, handleData
 * writes received data into the attachment of the entity with the matching network id.
 */
package net.mcreator.secondinventory.network;

import java.util.function.Supplier;

import net.mcreator.secondinventory.SecondinventoryMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class SecondinventoryModVariables {
	/**
	 * Attachment types are registered under the "secondinventory" namespace; PLAYER_VARIABLES
	 * resolves only once this register has been added to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "secondinventory");
	/**
	 * The default factory gives a player with no saved data a fresh PlayerVariables with empty
	 * stacks and zero counts. The serializable builder persists it through serializeNBT and
	 * deserializeNBT. No copy-on-death option is set, so carrying the data over to a respawned
	 * player is left to clonePlayer.
	 */
	public static final Supplier<AttachmentType<SecondinventoryModVariables.PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new SecondinventoryModVariables.PlayerVariables()).build());

	/**
	 * Runs once during common setup, so the payload type and codec are known before any player can
	 * join and trigger the sync handlers below.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The same STREAM_CODEC both encodes on the server and decodes on the client, and
		// handleData is the receiving side.
		SecondinventoryMod.addNetworkMessage(SecondinventoryModVariables.PlayerVariablesSyncMessage.TYPE, SecondinventoryModVariables.PlayerVariablesSyncMessage.STREAM_CODEC,
				SecondinventoryModVariables.PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * A joining client knows nothing about anyone's attachment yet. It is first sent one message
	 * per other player in its level, then its own data is broadcast. For example, with players A
	 * and B already in the level, the newcomer C receives messages for A and B, and C's data then
	 * goes to A, B and C.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// level().players() covers only the level the player is in, so players in other
			// dimensions are neither sent nor received here.
			for (Entity entityiterator : player.level().players())
				if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new SecondinventoryModVariables.PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			// The broadcast includes the player itself, which is how its own client receives its
			// values. The cast holds because a ServerPlayer's level is a server level.
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new SecondinventoryModVariables.PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	/**
	 * Respawning creates a new player entity with a new network id. Both directions are resent so
	 * clients attach the data to the new entity.
	 */
	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players())
				if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new SecondinventoryModVariables.PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new SecondinventoryModVariables.PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	/**
	 * player.level() is already the destination level here. The player gets the data of the
	 * players it now shares a level with, and those players get its data.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players())
				if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new SecondinventoryModVariables.PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new SecondinventoryModVariables.PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	/**
	 * After the server-side tick of a player, a pending change is broadcast once. Several
	 * markSyncDirty calls within one tick therefore collapse into a single message.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			if (player.getData(PLAYER_VARIABLES)._syncDirty) {
				PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new SecondinventoryModVariables.PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
				// Clearing the flag after sending stops the same data from being rebroadcast every
				// tick until the next change.
				player.getData(PLAYER_VARIABLES)._syncDirty = false;
			}
		}
	}

	/**
	 * Fires when the player entity is replaced, for example on respawn after death. Because the
	 * attachment is not copied automatically, each field is copied from the old entity's data into
	 * a new instance. Every field added to PlayerVariables must also be added here, as well as in
	 * serializeNBT and deserializeNBT, or its value is lost when the entity is replaced.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The old entity still holds its attachment while this event runs, so its values can be
		// read here.
		SecondinventoryModVariables.PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// A fresh instance starts with _syncDirty false. Clients are updated by the respawn
		// handler rather than by the tick flag.
		SecondinventoryModVariables.PlayerVariables clone = new SecondinventoryModVariables.PlayerVariables();
		// ItemStack fields are assigned by reference, so the new instance holds the same stack
		// objects as the old one.
		clone.Slot1Item = original.Slot1Item;
		clone.ItemSlot1Count = original.ItemSlot1Count;
		clone.SlotItem2 = original.SlotItem2;
		clone.SlotItem3 = original.SlotItem3;
		clone.SlotItem4 = original.SlotItem4;
		clone.SlotItem5 = original.SlotItem5;
		clone.SlotItem6 = original.SlotItem6;
		clone.SlotItem7 = original.SlotItem7;
		clone.SlotItem8 = original.SlotItem8;
		clone.SlotItem9 = original.SlotItem9;
		clone.SlotItem10 = original.SlotItem10;
		clone.SlotItem11 = original.SlotItem11;
		clone.SlotItem12 = original.SlotItem12;
		clone.SlotItem13 = original.SlotItem13;
		clone.SlotItem14 = original.SlotItem14;
		clone.SlotItem15 = original.SlotItem15;
		clone.SlotItem16 = original.SlotItem16;
		clone.SlotItem17 = original.SlotItem17;
		clone.SlotItem18 = original.SlotItem18;
		clone.SlotItem19 = original.SlotItem19;
		clone.SlotItem20 = original.SlotItem20;
		clone.SlotItem21 = original.SlotItem21;
		clone.SlotItem22 = original.SlotItem22;
		clone.SlotItem23 = original.SlotItem23;
		clone.SlotItem24 = original.SlotItem24;
		clone.SlotItem25 = original.SlotItem25;
		clone.SlotItem26 = original.SlotItem26;
		clone.SlotItem27 = original.SlotItem27;
		clone.SlotItem28 = original.SlotItem28;
		clone.SlotItem29 = original.SlotItem29;
		clone.SlotItem30 = original.SlotItem30;
		clone.SlotItem31 = original.SlotItem31;
		clone.SlotItem32 = original.SlotItem32;
		clone.SlotItem33 = original.SlotItem33;
		clone.SlotItem34 = original.SlotItem34;
		clone.SlotItem35 = original.SlotItem35;
		clone.SlotItem36 = original.SlotItem36;
		// The counts for slots 2 to 36 are copied after the stacks, mirroring the field order of
		// PlayerVariables. Slot 1's count was copied above with its stack.
		clone.ItemSlotCount2 = original.ItemSlotCount2;
		clone.ItemSlotCount3 = original.ItemSlotCount3;
		clone.ItemSlotCount4 = original.ItemSlotCount4;
		clone.ItemSlotCount5 = original.ItemSlotCount5;
		clone.ItemSlotCount6 = original.ItemSlotCount6;
		clone.ItemSlotCount7 = original.ItemSlotCount7;
		clone.ItemSlotCount8 = original.ItemSlotCount8;
		clone.ItemSlotCount9 = original.ItemSlotCount9;
		clone.ItemSlotCount10 = original.ItemSlotCount10;
		clone.ItemSlotCount11 = original.ItemSlotCount11;
		clone.ItemSlotCount12 = original.ItemSlotCount12;
		clone.ItemSlotCount13 = original.ItemSlotCount13;
		clone.ItemSlotCount14 = original.ItemSlotCount14;
		clone.ItemSlotCount15 = original.ItemSlotCount15;
		clone.ItemSlotCount16 = original.ItemSlotCount16;
		clone.ItemSlotCount17 = original.ItemSlotCount17;
		clone.ItemSlotCount18 = original.ItemSlotCount18;
		clone.ItemSlotCount19 = original.ItemSlotCount19;
		clone.ItemSlotCount20 = original.ItemSlotCount20;
		clone.ItemSlotCount21 = original.ItemSlotCount21;
		clone.ItemSlotCount22 = original.ItemSlotCount22;
		clone.ItemSlotCount23 = original.ItemSlotCount23;
		clone.ItemSlotCount24 = original.ItemSlotCount24;
		clone.ItemSlotCount25 = original.ItemSlotCount25;
		clone.ItemSlotCount26 = original.ItemSlotCount26;
		clone.ItemSlotCount27 = original.ItemSlotCount27;
		clone.ItemSlotCount28 = original.ItemSlotCount28;
		clone.ItemSlotCount29 = original.ItemSlotCount29;
		clone.ItemSlotCount30 = original.ItemSlotCount30;
		clone.ItemSlotCount31 = original.ItemSlotCount31;
		clone.ItemSlotCount32 = original.ItemSlotCount32;
		clone.ItemSlotCount33 = original.ItemSlotCount33;
		clone.ItemSlotCount34 = original.ItemSlotCount34;
		clone.ItemSlotCount35 = original.ItemSlotCount35;
		clone.ItemSlotCount36 = original.ItemSlotCount36;
		if (!event.isWasDeath()) {
		}
		// Replaces whatever attachment the new entity was given by default with the copied values.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * A mutable holder with public fields, read and written directly by other code. Writers call
	 * markSyncDirty so the change reaches clients. Slot 1 uses the names Slot1Item and
	 * ItemSlot1Count, while slots 2 to 36 use SlotItemN and ItemSlotCountN. The NBT keys equal
	 * these names, so renaming a field changes the saved key, and old saves then load that slot as
	 * empty.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Not written to NBT and not copied by clonePlayer, so it starts false after loading,
		 * decoding or cloning. Only the server tick handler reads it.
		 */
		boolean _syncDirty = false;
		public ItemStack Slot1Item = ItemStack.EMPTY;
		/**
		 * A separate double count stored alongside the stack rather than taken from the stack
		 * itself. It defaults to 0.0.
		 */
		public double ItemSlot1Count = 0.0;
		public ItemStack SlotItem2 = ItemStack.EMPTY;
		public ItemStack SlotItem3 = ItemStack.EMPTY;
		public ItemStack SlotItem4 = ItemStack.EMPTY;
		public ItemStack SlotItem5 = ItemStack.EMPTY;
		public ItemStack SlotItem6 = ItemStack.EMPTY;
		public ItemStack SlotItem7 = ItemStack.EMPTY;
		public ItemStack SlotItem8 = ItemStack.EMPTY;
		public ItemStack SlotItem9 = ItemStack.EMPTY;
		public ItemStack SlotItem10 = ItemStack.EMPTY;
		public ItemStack SlotItem11 = ItemStack.EMPTY;
		public ItemStack SlotItem12 = ItemStack.EMPTY;
		public ItemStack SlotItem13 = ItemStack.EMPTY;
		public ItemStack SlotItem14 = ItemStack.EMPTY;
		public ItemStack SlotItem15 = ItemStack.EMPTY;
		public ItemStack SlotItem16 = ItemStack.EMPTY;
		public ItemStack SlotItem17 = ItemStack.EMPTY;
		public ItemStack SlotItem18 = ItemStack.EMPTY;
		public ItemStack SlotItem19 = ItemStack.EMPTY;
		public ItemStack SlotItem20 = ItemStack.EMPTY;
		public ItemStack SlotItem21 = ItemStack.EMPTY;
		public ItemStack SlotItem22 = ItemStack.EMPTY;
		public ItemStack SlotItem23 = ItemStack.EMPTY;
		public ItemStack SlotItem24 = ItemStack.EMPTY;
		public ItemStack SlotItem25 = ItemStack.EMPTY;
		public ItemStack SlotItem26 = ItemStack.EMPTY;
		public ItemStack SlotItem27 = ItemStack.EMPTY;
		public ItemStack SlotItem28 = ItemStack.EMPTY;
		public ItemStack SlotItem29 = ItemStack.EMPTY;
		public ItemStack SlotItem30 = ItemStack.EMPTY;
		public ItemStack SlotItem31 = ItemStack.EMPTY;
		public ItemStack SlotItem32 = ItemStack.EMPTY;
		public ItemStack SlotItem33 = ItemStack.EMPTY;
		public ItemStack SlotItem34 = ItemStack.EMPTY;
		public ItemStack SlotItem35 = ItemStack.EMPTY;
		public ItemStack SlotItem36 = ItemStack.EMPTY;
		/**
		 * The counts for slots 2 to 36, in the same order as the stacks above. Each defaults to
		 * 0.0.
		 */
		public double ItemSlotCount2 = 0.0;
		public double ItemSlotCount3 = 0.0;
		public double ItemSlotCount4 = 0.0;
		public double ItemSlotCount5 = 0.0;
		public double ItemSlotCount6 = 0.0;
		public double ItemSlotCount7 = 0.0;
		public double ItemSlotCount8 = 0.0;
		public double ItemSlotCount9 = 0.0;
		public double ItemSlotCount10 = 0.0;
		public double ItemSlotCount11 = 0.0;
		public double ItemSlotCount12 = 0.0;
		public double ItemSlotCount13 = 0.0;
		public double ItemSlotCount14 = 0.0;
		public double ItemSlotCount15 = 0.0;
		public double ItemSlotCount16 = 0.0;
		public double ItemSlotCount17 = 0.0;
		public double ItemSlotCount18 = 0.0;
		public double ItemSlotCount19 = 0.0;
		public double ItemSlotCount20 = 0.0;
		public double ItemSlotCount21 = 0.0;
		public double ItemSlotCount22 = 0.0;
		public double ItemSlotCount23 = 0.0;
		public double ItemSlotCount24 = 0.0;
		public double ItemSlotCount25 = 0.0;
		public double ItemSlotCount26 = 0.0;
		public double ItemSlotCount27 = 0.0;
		public double ItemSlotCount28 = 0.0;
		public double ItemSlotCount29 = 0.0;
		public double ItemSlotCount30 = 0.0;
		public double ItemSlotCount31 = 0.0;
		public double ItemSlotCount32 = 0.0;
		public double ItemSlotCount33 = 0.0;
		public double ItemSlotCount34 = 0.0;
		public double ItemSlotCount35 = 0.0;
		public double ItemSlotCount36 = 0.0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.put("Slot1Item", Slot1Item.saveOptional(lookupProvider));
			// The count is stored as a double under its own key, independent of the count inside
			// the saved stack.
			nbt.putDouble("ItemSlot1Count", ItemSlot1Count);
			nbt.put("SlotItem2", SlotItem2.saveOptional(lookupProvider));
			nbt.put("SlotItem3", SlotItem3.saveOptional(lookupProvider));
			nbt.put("SlotItem4", SlotItem4.saveOptional(lookupProvider));
			nbt.put("SlotItem5", SlotItem5.saveOptional(lookupProvider));
			nbt.put("SlotItem6", SlotItem6.saveOptional(lookupProvider));
			nbt.put("SlotItem7", SlotItem7.saveOptional(lookupProvider));
			nbt.put("SlotItem8", SlotItem8.saveOptional(lookupProvider));
			nbt.put("SlotItem9", SlotItem9.saveOptional(lookupProvider));
			nbt.put("SlotItem10", SlotItem10.saveOptional(lookupProvider));
			nbt.put("SlotItem11", SlotItem11.saveOptional(lookupProvider));
			nbt.put("SlotItem12", SlotItem12.saveOptional(lookupProvider));
			nbt.put("SlotItem13", SlotItem13.saveOptional(lookupProvider));
			nbt.put("SlotItem14", SlotItem14.saveOptional(lookupProvider));
			nbt.put("SlotItem15", SlotItem15.saveOptional(lookupProvider));
			nbt.put("SlotItem16", SlotItem16.saveOptional(lookupProvider));
			nbt.put("SlotItem17", SlotItem17.saveOptional(lookupProvider));
			nbt.put("SlotItem18", SlotItem18.saveOptional(lookupProvider));
			nbt.put("SlotItem19", SlotItem19.saveOptional(lookupProvider));
			nbt.put("SlotItem20", SlotItem20.saveOptional(lookupProvider));
			nbt.put("SlotItem21", SlotItem21.saveOptional(lookupProvider));
			nbt.put("SlotItem22", SlotItem22.saveOptional(lookupProvider));
			nbt.put("SlotItem23", SlotItem23.saveOptional(lookupProvider));
			nbt.put("SlotItem24", SlotItem24.saveOptional(lookupProvider));
			nbt.put("SlotItem25", SlotItem25.saveOptional(lookupProvider));
			nbt.put("SlotItem26", SlotItem26.saveOptional(lookupProvider));
			nbt.put("SlotItem27", SlotItem27.saveOptional(lookupProvider));
			nbt.put("SlotItem28", SlotItem28.saveOptional(lookupProvider));
			nbt.put("SlotItem29", SlotItem29.saveOptional(lookupProvider));
			nbt.put("SlotItem30", SlotItem30.saveOptional(lookupProvider));
			nbt.put("SlotItem31", SlotItem31.saveOptional(lookupProvider));
			nbt.put("SlotItem32", SlotItem32.saveOptional(lookupProvider));
			nbt.put("SlotItem33", SlotItem33.saveOptional(lookupProvider));
			nbt.put("SlotItem34", SlotItem34.saveOptional(lookupProvider));
			nbt.put("SlotItem35", SlotItem35.saveOptional(lookupProvider));
			nbt.put("SlotItem36", SlotItem36.saveOptional(lookupProvider));
			// Counts for slots 2 to 36 are written after all the stacks, in the same order as the
			// fields.
			nbt.putDouble("ItemSlotCount2", ItemSlotCount2);
			nbt.putDouble("ItemSlotCount3", ItemSlotCount3);
			nbt.putDouble("ItemSlotCount4", ItemSlotCount4);
			nbt.putDouble("ItemSlotCount5", ItemSlotCount5);
			nbt.putDouble("ItemSlotCount6", ItemSlotCount6);
			nbt.putDouble("ItemSlotCount7", ItemSlotCount7);
			nbt.putDouble("ItemSlotCount8", ItemSlotCount8);
			nbt.putDouble("ItemSlotCount9", ItemSlotCount9);
			nbt.putDouble("ItemSlotCount10", ItemSlotCount10);
			nbt.putDouble("ItemSlotCount11", ItemSlotCount11);
			nbt.putDouble("ItemSlotCount12", ItemSlotCount12);
			nbt.putDouble("ItemSlotCount13", ItemSlotCount13);
			nbt.putDouble("ItemSlotCount14", ItemSlotCount14);
			nbt.putDouble("ItemSlotCount15", ItemSlotCount15);
			nbt.putDouble("ItemSlotCount16", ItemSlotCount16);
			nbt.putDouble("ItemSlotCount17", ItemSlotCount17);
			nbt.putDouble("ItemSlotCount18", ItemSlotCount18);
			nbt.putDouble("ItemSlotCount19", ItemSlotCount19);
			nbt.putDouble("ItemSlotCount20", ItemSlotCount20);
			nbt.putDouble("ItemSlotCount21", ItemSlotCount21);
			nbt.putDouble("ItemSlotCount22", ItemSlotCount22);
			nbt.putDouble("ItemSlotCount23", ItemSlotCount23);
			nbt.putDouble("ItemSlotCount24", ItemSlotCount24);
			nbt.putDouble("ItemSlotCount25", ItemSlotCount25);
			nbt.putDouble("ItemSlotCount26", ItemSlotCount26);
			nbt.putDouble("ItemSlotCount27", ItemSlotCount27);
			nbt.putDouble("ItemSlotCount28", ItemSlotCount28);
			nbt.putDouble("ItemSlotCount29", ItemSlotCount29);
			nbt.putDouble("ItemSlotCount30", ItemSlotCount30);
			nbt.putDouble("ItemSlotCount31", ItemSlotCount31);
			nbt.putDouble("ItemSlotCount32", ItemSlotCount32);
			nbt.putDouble("ItemSlotCount33", ItemSlotCount33);
			nbt.putDouble("ItemSlotCount34", ItemSlotCount34);
			nbt.putDouble("ItemSlotCount35", ItemSlotCount35);
			nbt.putDouble("ItemSlotCount36", ItemSlotCount36);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			Slot1Item = ItemStack.parseOptional(lookupProvider, nbt.getCompound("Slot1Item"));
			// Read right after slot 1's stack, matching the order in serializeNBT. The order does
			// not affect correctness, since lookups are by key.
			ItemSlot1Count = nbt.getDouble("ItemSlot1Count");
			SlotItem2 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem2"));
			SlotItem3 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem3"));
			SlotItem4 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem4"));
			SlotItem5 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem5"));
			SlotItem6 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem6"));
			SlotItem7 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem7"));
			SlotItem8 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem8"));
			SlotItem9 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem9"));
			SlotItem10 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem10"));
			SlotItem11 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem11"));
			SlotItem12 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem12"));
			SlotItem13 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem13"));
			SlotItem14 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem14"));
			SlotItem15 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem15"));
			SlotItem16 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem16"));
			SlotItem17 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem17"));
			SlotItem18 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem18"));
			SlotItem19 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem19"));
			SlotItem20 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem20"));
			SlotItem21 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem21"));
			SlotItem22 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem22"));
			SlotItem23 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem23"));
			SlotItem24 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem24"));
			SlotItem25 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem25"));
			SlotItem26 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem26"));
			SlotItem27 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem27"));
			SlotItem28 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem28"));
			SlotItem29 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem29"));
			SlotItem30 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem30"));
			SlotItem31 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem31"));
			SlotItem32 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem32"));
			SlotItem33 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem33"));
			SlotItem34 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem34"));
			SlotItem35 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem35"));
			SlotItem36 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("SlotItem36"));
			// Counts for slots 2 to 36. A key absent from the tag yields 0.0 rather than an error.
			ItemSlotCount2 = nbt.getDouble("ItemSlotCount2");
			ItemSlotCount3 = nbt.getDouble("ItemSlotCount3");
			ItemSlotCount4 = nbt.getDouble("ItemSlotCount4");
			ItemSlotCount5 = nbt.getDouble("ItemSlotCount5");
			ItemSlotCount6 = nbt.getDouble("ItemSlotCount6");
			ItemSlotCount7 = nbt.getDouble("ItemSlotCount7");
			ItemSlotCount8 = nbt.getDouble("ItemSlotCount8");
			ItemSlotCount9 = nbt.getDouble("ItemSlotCount9");
			ItemSlotCount10 = nbt.getDouble("ItemSlotCount10");
			ItemSlotCount11 = nbt.getDouble("ItemSlotCount11");
			ItemSlotCount12 = nbt.getDouble("ItemSlotCount12");
			ItemSlotCount13 = nbt.getDouble("ItemSlotCount13");
			ItemSlotCount14 = nbt.getDouble("ItemSlotCount14");
			ItemSlotCount15 = nbt.getDouble("ItemSlotCount15");
			ItemSlotCount16 = nbt.getDouble("ItemSlotCount16");
			ItemSlotCount17 = nbt.getDouble("ItemSlotCount17");
			ItemSlotCount18 = nbt.getDouble("ItemSlotCount18");
			ItemSlotCount19 = nbt.getDouble("ItemSlotCount19");
			ItemSlotCount20 = nbt.getDouble("ItemSlotCount20");
			ItemSlotCount21 = nbt.getDouble("ItemSlotCount21");
			ItemSlotCount22 = nbt.getDouble("ItemSlotCount22");
			ItemSlotCount23 = nbt.getDouble("ItemSlotCount23");
			ItemSlotCount24 = nbt.getDouble("ItemSlotCount24");
			ItemSlotCount25 = nbt.getDouble("ItemSlotCount25");
			ItemSlotCount26 = nbt.getDouble("ItemSlotCount26");
			ItemSlotCount27 = nbt.getDouble("ItemSlotCount27");
			ItemSlotCount28 = nbt.getDouble("ItemSlotCount28");
			ItemSlotCount29 = nbt.getDouble("ItemSlotCount29");
			ItemSlotCount30 = nbt.getDouble("ItemSlotCount30");
			ItemSlotCount31 = nbt.getDouble("ItemSlotCount31");
			ItemSlotCount32 = nbt.getDouble("ItemSlotCount32");
			ItemSlotCount33 = nbt.getDouble("ItemSlotCount33");
			ItemSlotCount34 = nbt.getDouble("ItemSlotCount34");
			ItemSlotCount35 = nbt.getDouble("ItemSlotCount35");
			ItemSlotCount36 = nbt.getDouble("ItemSlotCount36");
		}

		/**
		 * Only flags the data. Nothing is sent until the owning ServerPlayer's next post-tick
		 * event. On the client no shown handler reads the flag.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Carries a full copy of one player's data together with that player's entity network id from
	 * getId(). The id is looked up in the receiving client's level, so it identifies the entity
	 * only within that level.
	 */
	public record PlayerVariablesSyncMessage(SecondinventoryModVariables.PlayerVariables data, int player) implements CustomPacketPayload {
		/**
		 * The payload id under which the codec and handler were registered in init. Both sides
		 * must use the same id for the message to be routed.
		 */
		public static final CustomPacketPayload.Type<SecondinventoryModVariables.PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(
				ResourceLocation.fromNamespaceAndPath("secondinventory", "player_variables_sync"));
		/**
		 * The wire format is the int entity id followed by the data as an NBT compound. The reader
		 * below must consume them in this same order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SecondinventoryModVariables.PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, SecondinventoryModVariables.PlayerVariablesSyncMessage message) -> {
					// Written first so the decoder can read the id before the variable-length NBT.
					buffer.writeInt(message.player);
					// serializeNBT receives the buffer's registry access, which saving item stacks
					// requires.
					buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess()));
				}, (RegistryFriendlyByteBuf buffer) -> {
					// A blank PlayerVariables is created first and then filled from the NBT,
					// reusing the same key-based reading as loading from disk.
					SecondinventoryModVariables.PlayerVariablesSyncMessage message = new SecondinventoryModVariables.PlayerVariablesSyncMessage(
							new SecondinventoryModVariables.PlayerVariables(), buffer.readInt());
					// readNbt consumes the compound that follows the id written by the encoder.
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		/**
		 * Lets the network layer map this payload to its registered codec and handler.
		 */
		@Override
		public CustomPacketPayload.Type<SecondinventoryModVariables.PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Acts only on messages flowing to the client. A copy of this payload that reaches the
		 * server is ignored, so client data never changes server state through this handler.
		 */
		public static void handleData(final SecondinventoryModVariables.PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The update is moved onto the main game thread with enqueueWork, so the entity
				// lookup and the attachment write happen there.
				context.enqueueWork(() -> {
					// Resolves the network id in the receiving player's current level. The target
					// may be the local player or another player.
					Entity player = context.player().level().getEntity(message.player);
					// If the entity is not loaded on this client, the message is dropped. Nothing
					// is stored for later.
					if (player == null)
						return;
					// The received values are copied into the entity's existing attachment by
					// serializing the message data and deserializing it into that attachment. The
					// attachment object the entity holds is updated in place rather than replaced.
					player.getData(SecondinventoryModVariables.PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				}).exceptionally(e -> {
					// The exception's message is shown as the disconnect reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
