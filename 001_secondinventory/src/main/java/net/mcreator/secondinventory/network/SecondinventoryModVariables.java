/*
 * Keeps a per-player store of 36 ItemStack slots and 36 double counts, saves it with the player
 * and mirrors it to that player's client. PlayerVariablesProvider attaches one PlayerVariables to
 * each real player, and Forge calls its serializeNBT/deserializeNBT to save and load it. The
 * game-bus handlers send a PlayerVariablesSyncMessage holding the whole store on login, respawn
 * and dimension change. They also send one at the end of any server tick after markSyncDirty was
 * called. On the client, handleData writes the received data over the local player's copy.
 * clonePlayer carries every field over when the player entity is replaced.
 */
package net.mcreator.secondinventory.network;

import java.util.function.Supplier;

import net.mcreator.secondinventory.SecondinventoryMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Sits on the mod bus, so its two init methods run during mod loading and set up the packet and
 * the capability before any player exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SecondinventoryModVariables {
	/**
	 * Registers the sync packet with its encoder (buffer), decoding constructor and handler; the
	 * encoder and decoder must keep writing and reading the same single compound tag.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SecondinventoryMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Registering the PlayerVariables type is what lets PLAYER_VARIABLES resolve to a live
	 * capability; without it, every getCapability(PLAYER_VARIABLES) lookup in this file would find
	 * nothing.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus named, these handlers listen on the game event bus, where player lifecycle and
	 * tick events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Sends a full snapshot at login so the client starts from the saved server values rather
		 * than the field defaults.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The ServerPlayer check restricts sending to the server side; client-side player
			// instances are skipped.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> SecondinventoryMod.PACKET_HANDLER.send(
						PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(capability)));
			}
		}

		/**
		 * Respawn creates a new player entity with a new client-side capability, so the copied
		 * server data is sent again.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> SecondinventoryMod.PACKET_HANDLER.send(
						PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(capability)));
			}
		}

		/**
		 * A dimension change also gives the client a fresh player object, so the store is resent
		 * to keep both sides equal.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> SecondinventoryMod.PACKET_HANDLER.send(
						PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(capability)));
			}
		}

		/**
		 * Batches changes: mutations set _syncDirty through markSyncDirty, and at most one packet
		 * per player per tick goes out here.
		 */
		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(TickEvent.PlayerTickEvent event) {
			// The tick event fires on both sides and in both phases; only the server's END phase
			// is used, so changes made during the tick are included.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES).ifPresent(capability -> {
					if (capability._syncDirty) {
						SecondinventoryMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(capability));
						// The flag is cleared only after sending, so a change made in a later tick
						// sets it again and triggers the next packet.
						capability._syncDirty = false;
					}
				});
			}
		}

		/**
		 * When the player entity is replaced (on death or another clone), copies every item slot
		 * and count from the old capability into the new one, or the new entity would start with
		 * the defaults.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original entity is revived first so that its capability lookup on the next line
			// can find the data.
			event.getOriginal().revive();
			// The copy runs only if both the old and the new entity carry the capability;
			// FakePlayers never get it, so nothing is copied for them.
			event.getOriginal().getCapability(PLAYER_VARIABLES).ifPresent(original -> event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(clone -> {
				// Each new slot field needs its own copy line here, plus matching lines in the
				// declarations, serializeNBT and deserializeNBT, or its value is dropped on clone,
				// save or sync.
				clone.ItemSlot1 = original.ItemSlot1;
				clone.CountSlot1 = original.CountSlot1;
				clone.ItemSlot2 = original.ItemSlot2;
				clone.ItemSlot3 = original.ItemSlot3;
				clone.ItemSlot4 = original.ItemSlot4;
				clone.ItemSlot5 = original.ItemSlot5;
				clone.ItemSlot6 = original.ItemSlot6;
				clone.ItemSlot7 = original.ItemSlot7;
				clone.ItemSlot8 = original.ItemSlot8;
				clone.ItemSlot9 = original.ItemSlot9;
				clone.ItemSlot10 = original.ItemSlot10;
				clone.ItemSlot11 = original.ItemSlot11;
				clone.ItemSlot12 = original.ItemSlot12;
				clone.ItemSlot13 = original.ItemSlot13;
				clone.ItemSlot14 = original.ItemSlot14;
				clone.ItemSlot15 = original.ItemSlot15;
				clone.ItemSlot16 = original.ItemSlot16;
				clone.ItemSlot17 = original.ItemSlot17;
				clone.ItemSlot18 = original.ItemSlot18;
				clone.ItemSlot19 = original.ItemSlot19;
				clone.ItemSlot20 = original.ItemSlot20;
				clone.ItemSlot21 = original.ItemSlot21;
				clone.ItemSlot22 = original.ItemSlot22;
				clone.ItemSlot23 = original.ItemSlot23;
				clone.ItemSlot24 = original.ItemSlot24;
				clone.ItemSlot25 = original.ItemSlot25;
				clone.ItemSlot26 = original.ItemSlot26;
				clone.ItemSlot27 = original.ItemSlot27;
				clone.ItemSlot28 = original.ItemSlot28;
				clone.ItemSlot29 = original.ItemSlot29;
				clone.ItemSlot30 = original.ItemSlot30;
				clone.ItemSlot31 = original.ItemSlot31;
				clone.ItemSlot32 = original.ItemSlot32;
				clone.ItemSlot33 = original.ItemSlot33;
				clone.ItemSlot34 = original.ItemSlot34;
				clone.ItemSlot35 = original.ItemSlot35;
				clone.ItemSlot36 = original.ItemSlot36;
				clone.CountSlot2 = original.CountSlot2;
				clone.CountSlot3 = original.CountSlot3;
				clone.CountSlot4 = original.CountSlot4;
				clone.CountSlot5 = original.CountSlot5;
				clone.CountSlot6 = original.CountSlot6;
				clone.CountSlot7 = original.CountSlot7;
				clone.CountSlot8 = original.CountSlot8;
				clone.CountSlot9 = original.CountSlot9;
				clone.CountSlot10 = original.CountSlot10;
				clone.CountSlot11 = original.CountSlot11;
				clone.CountSlot12 = original.CountSlot12;
				clone.CountSlot13 = original.CountSlot13;
				clone.CountSlot14 = original.CountSlot14;
				clone.CountSlot15 = original.CountSlot15;
				clone.CountSlot16 = original.CountSlot16;
				clone.CountSlot17 = original.CountSlot17;
				clone.CountSlot18 = original.CountSlot18;
				clone.CountSlot19 = original.CountSlot19;
				clone.CountSlot20 = original.CountSlot20;
				clone.CountSlot21 = original.CountSlot21;
				clone.CountSlot22 = original.CountSlot22;
				clone.CountSlot23 = original.CountSlot23;
				clone.CountSlot24 = original.CountSlot24;
				clone.CountSlot25 = original.CountSlot25;
				clone.CountSlot26 = original.CountSlot26;
				clone.CountSlot27 = original.CountSlot27;
				clone.CountSlot28 = original.CountSlot28;
				clone.CountSlot29 = original.CountSlot29;
				clone.CountSlot30 = original.CountSlot30;
				clone.CountSlot31 = original.CountSlot31;
				clone.CountSlot32 = original.CountSlot32;
				clone.CountSlot33 = original.CountSlot33;
				clone.CountSlot34 = original.CountSlot34;
				clone.CountSlot35 = original.CountSlot35;
				clone.CountSlot36 = original.CountSlot36;
				if (!event.isWasDeath()) {
				}
			}));
		}
	}

	/**
	 * Handle used by every lookup in this file; the anonymous CapabilityToken subclass keeps the
	 * generic type PlayerVariables so CapabilityManager can match it to the type registered in
	 * init.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Provider attached to each real player: it owns one PlayerVariables, exposes it through the
	 * capability system, and passes save/load calls to it.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		/**
		 * Runs for every entity as it is built; only players that are not FakePlayers get the
		 * provider, so other entities return empty for PLAYER_VARIABLES.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The ResourceLocation secondinventory:player_variables is the key the provider's data
			// is saved under with the player; changing it would leave data saved under the old key
			// unread.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("secondinventory", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One store per provider, so each player entity has its own slot set; clonePlayer is what
		 * moves values between entities.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out this same PlayerVariables instance, so changes made
		 * through any lookup are seen by all others.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Save is handed straight to PlayerVariables, so the saved form is exactly what its
			// serializeNBT builds.
			return playerVariables.serializeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// Load overwrites the provider's single instance in place, so the LazyOptional keeps
			// pointing to the loaded data.
			playerVariables.deserializeNBT(nbt);
		}
	}

	/**
	 * Holds the slot data as 72 public fields that callers change directly; after a change,
	 * markSyncDirty must be called or the client will not hear of it.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Package-private sync flag, set by markSyncDirty and read and cleared by the server tick
		 * handler; it is never saved or sent.
		 */
		boolean _syncDirty = false;
		/**
		 * Item slots start as ItemStack.f_41583_ and counts at 0.0; a new player keeps these
		 * values until a save is loaded or a sync arrives.
		 */
		public ItemStack ItemSlot1 = ItemStack.f_41583_;
		/**
		 * CountSlot1 is declared out of numeric order, but the order has no effect since the NBT
		 * entries are found by key name.
		 */
		public double CountSlot1 = 0.0;
		public ItemStack ItemSlot2 = ItemStack.f_41583_;
		public ItemStack ItemSlot3 = ItemStack.f_41583_;
		public ItemStack ItemSlot4 = ItemStack.f_41583_;
		public ItemStack ItemSlot5 = ItemStack.f_41583_;
		public ItemStack ItemSlot6 = ItemStack.f_41583_;
		public ItemStack ItemSlot7 = ItemStack.f_41583_;
		public ItemStack ItemSlot8 = ItemStack.f_41583_;
		public ItemStack ItemSlot9 = ItemStack.f_41583_;
		public ItemStack ItemSlot10 = ItemStack.f_41583_;
		public ItemStack ItemSlot11 = ItemStack.f_41583_;
		public ItemStack ItemSlot12 = ItemStack.f_41583_;
		public ItemStack ItemSlot13 = ItemStack.f_41583_;
		public ItemStack ItemSlot14 = ItemStack.f_41583_;
		public ItemStack ItemSlot15 = ItemStack.f_41583_;
		public ItemStack ItemSlot16 = ItemStack.f_41583_;
		public ItemStack ItemSlot17 = ItemStack.f_41583_;
		public ItemStack ItemSlot18 = ItemStack.f_41583_;
		public ItemStack ItemSlot19 = ItemStack.f_41583_;
		public ItemStack ItemSlot20 = ItemStack.f_41583_;
		public ItemStack ItemSlot21 = ItemStack.f_41583_;
		public ItemStack ItemSlot22 = ItemStack.f_41583_;
		public ItemStack ItemSlot23 = ItemStack.f_41583_;
		public ItemStack ItemSlot24 = ItemStack.f_41583_;
		public ItemStack ItemSlot25 = ItemStack.f_41583_;
		public ItemStack ItemSlot26 = ItemStack.f_41583_;
		public ItemStack ItemSlot27 = ItemStack.f_41583_;
		public ItemStack ItemSlot28 = ItemStack.f_41583_;
		public ItemStack ItemSlot29 = ItemStack.f_41583_;
		public ItemStack ItemSlot30 = ItemStack.f_41583_;
		public ItemStack ItemSlot31 = ItemStack.f_41583_;
		public ItemStack ItemSlot32 = ItemStack.f_41583_;
		public ItemStack ItemSlot33 = ItemStack.f_41583_;
		public ItemStack ItemSlot34 = ItemStack.f_41583_;
		public ItemStack ItemSlot35 = ItemStack.f_41583_;
		public ItemStack ItemSlot36 = ItemStack.f_41583_;
		public double CountSlot2 = 0.0;
		public double CountSlot3 = 0.0;
		public double CountSlot4 = 0.0;
		public double CountSlot5 = 0.0;
		public double CountSlot6 = 0.0;
		public double CountSlot7 = 0.0;
		public double CountSlot8 = 0.0;
		public double CountSlot9 = 0.0;
		public double CountSlot10 = 0.0;
		public double CountSlot11 = 0.0;
		public double CountSlot12 = 0.0;
		public double CountSlot13 = 0.0;
		public double CountSlot14 = 0.0;
		public double CountSlot15 = 0.0;
		public double CountSlot16 = 0.0;
		public double CountSlot17 = 0.0;
		public double CountSlot18 = 0.0;
		public double CountSlot19 = 0.0;
		public double CountSlot20 = 0.0;
		public double CountSlot21 = 0.0;
		public double CountSlot22 = 0.0;
		public double CountSlot23 = 0.0;
		public double CountSlot24 = 0.0;
		public double CountSlot25 = 0.0;
		public double CountSlot26 = 0.0;
		public double CountSlot27 = 0.0;
		public double CountSlot28 = 0.0;
		public double CountSlot29 = 0.0;
		public double CountSlot30 = 0.0;
		public double CountSlot31 = 0.0;
		public double CountSlot32 = 0.0;
		public double CountSlot33 = 0.0;
		public double CountSlot34 = 0.0;
		public double CountSlot35 = 0.0;
		public double CountSlot36 = 0.0;

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Each slot gets its own new CompoundTag to write into, so no two slots share a tag
			// object.
			nbt.m_128365_("ItemSlot1", ItemSlot1.m_41739_(new CompoundTag()));
			nbt.m_128347_("CountSlot1", CountSlot1);
			nbt.m_128365_("ItemSlot2", ItemSlot2.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot3", ItemSlot3.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot4", ItemSlot4.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot5", ItemSlot5.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot6", ItemSlot6.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot7", ItemSlot7.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot8", ItemSlot8.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot9", ItemSlot9.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot10", ItemSlot10.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot11", ItemSlot11.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot12", ItemSlot12.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot13", ItemSlot13.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot14", ItemSlot14.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot15", ItemSlot15.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot16", ItemSlot16.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot17", ItemSlot17.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot18", ItemSlot18.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot19", ItemSlot19.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot20", ItemSlot20.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot21", ItemSlot21.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot22", ItemSlot22.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot23", ItemSlot23.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot24", ItemSlot24.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot25", ItemSlot25.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot26", ItemSlot26.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot27", ItemSlot27.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot28", ItemSlot28.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot29", ItemSlot29.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot30", ItemSlot30.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot31", ItemSlot31.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot32", ItemSlot32.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot33", ItemSlot33.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot34", ItemSlot34.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot35", ItemSlot35.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemSlot36", ItemSlot36.m_41739_(new CompoundTag()));
			// Counts are written with m_128347_ as doubles, matching the m_128459_ reads in
			// deserializeNBT; a read of another tag type under the same key would not line up with
			// what was written.
			nbt.m_128347_("CountSlot2", CountSlot2);
			nbt.m_128347_("CountSlot3", CountSlot3);
			nbt.m_128347_("CountSlot4", CountSlot4);
			nbt.m_128347_("CountSlot5", CountSlot5);
			nbt.m_128347_("CountSlot6", CountSlot6);
			nbt.m_128347_("CountSlot7", CountSlot7);
			nbt.m_128347_("CountSlot8", CountSlot8);
			nbt.m_128347_("CountSlot9", CountSlot9);
			nbt.m_128347_("CountSlot10", CountSlot10);
			nbt.m_128347_("CountSlot11", CountSlot11);
			nbt.m_128347_("CountSlot12", CountSlot12);
			nbt.m_128347_("CountSlot13", CountSlot13);
			nbt.m_128347_("CountSlot14", CountSlot14);
			nbt.m_128347_("CountSlot15", CountSlot15);
			nbt.m_128347_("CountSlot16", CountSlot16);
			nbt.m_128347_("CountSlot17", CountSlot17);
			nbt.m_128347_("CountSlot18", CountSlot18);
			nbt.m_128347_("CountSlot19", CountSlot19);
			nbt.m_128347_("CountSlot20", CountSlot20);
			nbt.m_128347_("CountSlot21", CountSlot21);
			nbt.m_128347_("CountSlot22", CountSlot22);
			nbt.m_128347_("CountSlot23", CountSlot23);
			nbt.m_128347_("CountSlot24", CountSlot24);
			nbt.m_128347_("CountSlot25", CountSlot25);
			nbt.m_128347_("CountSlot26", CountSlot26);
			nbt.m_128347_("CountSlot27", CountSlot27);
			nbt.m_128347_("CountSlot28", CountSlot28);
			nbt.m_128347_("CountSlot29", CountSlot29);
			nbt.m_128347_("CountSlot30", CountSlot30);
			nbt.m_128347_("CountSlot31", CountSlot31);
			nbt.m_128347_("CountSlot32", CountSlot32);
			nbt.m_128347_("CountSlot33", CountSlot33);
			nbt.m_128347_("CountSlot34", CountSlot34);
			nbt.m_128347_("CountSlot35", CountSlot35);
			nbt.m_128347_("CountSlot36", CountSlot36);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// Each ItemStack is rebuilt with ItemStack.m_41712_ from the sub-compound stored under
			// the slot's key name.
			ItemSlot1 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot1"));
			CountSlot1 = nbt.m_128459_("CountSlot1");
			ItemSlot2 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot2"));
			ItemSlot3 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot3"));
			ItemSlot4 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot4"));
			ItemSlot5 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot5"));
			ItemSlot6 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot6"));
			ItemSlot7 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot7"));
			ItemSlot8 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot8"));
			ItemSlot9 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot9"));
			ItemSlot10 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot10"));
			ItemSlot11 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot11"));
			ItemSlot12 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot12"));
			ItemSlot13 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot13"));
			ItemSlot14 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot14"));
			ItemSlot15 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot15"));
			ItemSlot16 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot16"));
			ItemSlot17 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot17"));
			ItemSlot18 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot18"));
			ItemSlot19 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot19"));
			ItemSlot20 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot20"));
			ItemSlot21 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot21"));
			ItemSlot22 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot22"));
			ItemSlot23 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot23"));
			ItemSlot24 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot24"));
			ItemSlot25 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot25"));
			ItemSlot26 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot26"));
			ItemSlot27 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot27"));
			ItemSlot28 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot28"));
			ItemSlot29 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot29"));
			ItemSlot30 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot30"));
			ItemSlot31 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot31"));
			ItemSlot32 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot32"));
			ItemSlot33 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot33"));
			ItemSlot34 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot34"));
			ItemSlot35 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot35"));
			ItemSlot36 = ItemStack.m_41712_(nbt.m_128469_("ItemSlot36"));
			// The key strings here must match those in serializeNBT exactly; a misspelt key makes
			// that slot read as if it had never been saved.
			CountSlot2 = nbt.m_128459_("CountSlot2");
			CountSlot3 = nbt.m_128459_("CountSlot3");
			CountSlot4 = nbt.m_128459_("CountSlot4");
			CountSlot5 = nbt.m_128459_("CountSlot5");
			CountSlot6 = nbt.m_128459_("CountSlot6");
			CountSlot7 = nbt.m_128459_("CountSlot7");
			CountSlot8 = nbt.m_128459_("CountSlot8");
			CountSlot9 = nbt.m_128459_("CountSlot9");
			CountSlot10 = nbt.m_128459_("CountSlot10");
			CountSlot11 = nbt.m_128459_("CountSlot11");
			CountSlot12 = nbt.m_128459_("CountSlot12");
			CountSlot13 = nbt.m_128459_("CountSlot13");
			CountSlot14 = nbt.m_128459_("CountSlot14");
			CountSlot15 = nbt.m_128459_("CountSlot15");
			CountSlot16 = nbt.m_128459_("CountSlot16");
			CountSlot17 = nbt.m_128459_("CountSlot17");
			CountSlot18 = nbt.m_128459_("CountSlot18");
			CountSlot19 = nbt.m_128459_("CountSlot19");
			CountSlot20 = nbt.m_128459_("CountSlot20");
			CountSlot21 = nbt.m_128459_("CountSlot21");
			CountSlot22 = nbt.m_128459_("CountSlot22");
			CountSlot23 = nbt.m_128459_("CountSlot23");
			CountSlot24 = nbt.m_128459_("CountSlot24");
			CountSlot25 = nbt.m_128459_("CountSlot25");
			CountSlot26 = nbt.m_128459_("CountSlot26");
			CountSlot27 = nbt.m_128459_("CountSlot27");
			CountSlot28 = nbt.m_128459_("CountSlot28");
			CountSlot29 = nbt.m_128459_("CountSlot29");
			CountSlot30 = nbt.m_128459_("CountSlot30");
			CountSlot31 = nbt.m_128459_("CountSlot31");
			CountSlot32 = nbt.m_128459_("CountSlot32");
			CountSlot33 = nbt.m_128459_("CountSlot33");
			CountSlot34 = nbt.m_128459_("CountSlot34");
			CountSlot35 = nbt.m_128459_("CountSlot35");
			CountSlot36 = nbt.m_128459_("CountSlot36");
		}

		/**
		 * Only marks the store; the packet is sent at the next server tick END. Several calls
		 * within one tick still produce a single packet.
		 */
		public void markSyncDirty() {
			this._syncDirty = true;
		}
	}

	/**
	 * Network message carrying a whole PlayerVariables; on the wire it is one compound tag made by
	 * serializeNBT.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) {
		/**
		 * Decoding constructor: starts from a fresh PlayerVariables with default values, then
		 * overwrites every field with the compound read from the buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(new PlayerVariables());
			data.deserializeNBT(buffer.m_130260_());
		}

		/**
		 * Encoder paired with the decoding constructor: writes the full serialized store as one
		 * compound, so any field change is covered automatically.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data().serializeNBT());
		}

		/**
		 * Runs when a packet arrives; the copy is queued so it happens on the game thread and not
		 * on the network thread.
		 */
		public static void handleData(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies data only when it arrives on the client side; the message is a
				// server-to-client update.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					// Applies the data by serializing the received copy and loading it into the
					// local player's capability, so every client field is replaced at once and the
					// capability instance stays the same.
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).ifPresent(capability -> capability.deserializeNBT(message.data.serializeNBT()));
				}
			});
			// Marks the packet handled right away; the queued work runs later on the game thread.
			context.setPacketHandled(true);
		}
	}
}
