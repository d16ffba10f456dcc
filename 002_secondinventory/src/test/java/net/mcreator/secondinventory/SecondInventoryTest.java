/*
 * Drives a new game per test through text commands on game.run. Each test checks the printed
 * state, the server player taken from the client connection, and each entity's PlayerVariables
 * attachment. save is the shared setup for the closing, death, dimension and relog tests.
 * assertSavedOnBothSidesAndRefilled checks both copies and the refilled menu after a new player
 * object appears.
 */
package net.mcreator.secondinventory;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.mcreator.secondinventory.client.gui.GUISecondInventoryScreen;
import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.network.KeyExtraInventoryMessage;
import net.mcreator.secondinventory.network.SecondinventoryModVariables;
import net.mcreator.secondinventory.network.SecondinventoryModVariables.PlayerVariables;
import net.mcreator.secondinventory.network.SecondinventoryModVariables.PlayerVariablesSyncMessage;
import net.mcreator.secondinventory.procedures.GUIClosedProcedure;
import net.mcreator.secondinventory.procedures.GUIOpenedProcedure;
import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SecondInventoryTest {
	/**
	 * What show prints after save: each slot's item and its count field, under the field names the
	 * attachment uses.
	 */
	private static final String SAVED = "{ItemSlot1Count:5.0d,ItemSlotCount36:3.0d,Slot1Item:{count:5,id:\"minecraft:diamond\"},SlotItem36:{count:3,id:\"minecraft:apple\"}}";
	private Main game;
	private Minecraft mc;

	@BeforeEach
	void start() throws Exception {
		game = Main.start();
		// The client instance, kept for the screen, the client player and its level.
		mc = Minecraft.getInstance();
	}

	private ServerPlayer dev() {
		// Dev's server player, taken from the client's connection.
		return mc.getConnection().player;
	}

	private static PlayerVariables data(Entity entity) {
		// getData returns the attachment for any entity, including the plain Entity in the
		// procedure test.
		return entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES);
	}

	private static ItemStack stack(String id, int count) {
		return new ItemStack(Item.byId(ResourceLocation.parse(id)), count);
	}

	// Opens the second inventory, puts a diamond x5 in slot 1 and an apple x3 in slot 36, and closes it.
	private void save() {
		for (String command : new String[] {"key tab", "put 0 minecraft:diamond 5", "put 35 minecraft:apple 3", "close"})
			game.run(command);
	}

	// Both copies hold what save() stored, and Tab puts it back in menu indexes 0 and 35.
	private void assertSavedOnBothSidesAndRefilled() {
		assertTrue(show().contains("Dev server: " + SAVED + "\nDev client: " + SAVED + "\n"));
		game.run("key tab");
		assertTrue(show().contains("  0: minecraft:diamond x5\n  35: minecraft:apple x3\n"));
	}

	private String show() {
		return game.run("show");
	}

	@Test
	void job1_modLoads() {
		assertTrue(game.startup.startsWith("key mapping: Extra Inventory = 258 (key.secondinventory.key_extra_inventory)\n"), game.startup);
		assertSame(SecondinventoryModMenus.GUI_SECOND_INVENTORY.get(), Registries.MENU.get(ResourceLocation.parse("secondinventory:gui_second_inventory")));
		assertSame(SecondinventoryModVariables.PLAYER_VARIABLES.get(), NeoForgeRegistries.Keys.ATTACHMENT_TYPES.get(ResourceLocation.parse("secondinventory:player_variables")));
		assertTrue(PayloadRegistrar.CODECS.containsKey(KeyExtraInventoryMessage.TYPE.id()));
		assertTrue(PayloadRegistrar.CODECS.containsKey(PlayerVariablesSyncMessage.TYPE.id()));
		// A fresh player starts with empty data on both sides.
		assertTrue(show().contains("Dev server: {}\nDev client: {}\n"));
	}

	@Test
	void job2_tabOpensOnlyOnFirstPressWithNoScreen() {
		for (String command : new String[] {"key tab repeat", "key tab release", "key e"}) {
			game.run(command);
			assertNull(mc.screen, command);
			// Repeat, release and another key open nothing: there is no screen, and the server
			// player's own inventory menu stays open.
			assertSame(dev().inventoryMenu, dev().containerMenu);
		}
		// The run echoes the key event it sent.
		assertEquals("key 258 press\n", game.run("key tab"));
		assertInstanceOf(GUISecondInventoryScreen.class, mc.screen);
		assertInstanceOf(GUISecondInventoryMenu.class, dev().containerMenu);
		assertInstanceOf(GUISecondInventoryMenu.class, mc.player.containerMenu);
		var menu = dev().containerMenu;
		assertEquals("key 258 press\n", game.run("key tab"));
		// A second press while the screen is open keeps the same menu.
		assertSame(menu, dev().containerMenu);
	}

	@Test
	void job3_openingFillsSlotsFromSavedItemsAndCounts() {
		// The stored stacks say 64 diamonds and one apple, but the count fields say 5 and 3. The
		// menu shows x5 and x3, so the count field sets each slot's count.
		data(dev()).Slot1Item = stack("minecraft:diamond", 64);
		data(dev()).ItemSlot1Count = 5;
		data(dev()).SlotItem36 = stack("minecraft:apple", 1);
		data(dev()).ItemSlotCount36 = 3;
		game.run("key tab");
		assertTrue(show().contains("menu: GUISecondInventoryMenu\n  0: minecraft:diamond x5\n  35: minecraft:apple x3\nDev server"));
	}

	@Test
	void job4_closingSavesAndNextTickSyncs() {
		save();
		// Before a tick, only the server copy holds the items.
		assertTrue(show().contains("Dev server: " + SAVED + "\nDev client: {}\n"));
		// One tick later the client copy matches.
		assertEquals("ticked 1\n", game.run("tick"));
		assertTrue(show().contains("Dev server: " + SAVED + "\nDev client: " + SAVED + "\n"));
	}

	@Test
	void job5_dyingKeepsSavedData() {
		save();
		ServerPlayer before = dev();
		assertEquals("Dev died and respawned\n", game.run("die"));
		// Death gives a new server player, which must still hold the data and refill the menu.
		assertNotSame(before, dev());
		assertSavedOnBothSidesAndRefilled();
	}

	@Test
	void job6_changingDimensionSyncsNewClientPlayer() {
		save();
		assertEquals("Dev moved to minecraft:the_nether\n", game.run("dimension"));
		// The client player after the move must hold the saved data.
		assertTrue(show().contains("Dev client: " + SAVED + "\n"));
	}

	@Test
	void job7_relogKeepsSavedData() {
		save();
		ServerPlayer before = dev();
		assertTrue(game.run("relog").startsWith("Dev logged out and in again"));
		// Relogging also gives a new server player.
		assertNotSame(before, dev());
		assertSavedOnBothSidesAndRefilled();
	}

	@Test
	void job8_screenShowsItsTexture() {
		game.run("key tab");
		String shown = show();
		assertTrue(shown.startsWith("screen: GUISecondInventoryScreen \"GUISecondInventory\" texture secondinventory:textures/screens/gui_second_inventory.png\nmenu: "), shown);
		// Fails if the texture path does not resolve.
		assertFalse(shown.contains("missing texture"));
	}

	@Test
	void job9_otherPlayersDataReachesDevByIdAndUnknownIdIsDropped() {
		game.run("join Bob");
		// Bob is the other player in Dev's level.
		ServerPlayer bob = dev().serverLevel().players().stream().filter(p -> p != dev()).findFirst().orElseThrow();
		assertTrue(show().contains("Bob server: {}\nBob client: {}\n"));
		data(bob).Slot1Item = stack("minecraft:diamond", 5);
		data(bob).ItemSlot1Count = 5;
		// Marks Bob's data for syncing. The tick then sends it to Dev's client, where it lands on
		// the entity with Bob's id.
		data(bob).markSyncDirty();
		game.run("tick");
		assertEquals(5, data(mc.level.getEntity(bob.getId())).ItemSlot1Count);
		// Only the slot that was set appears in Bob's client copy.
		assertTrue(show().contains("Bob client: {ItemSlot1Count:5.0d,Slot1Item:{count:5,id:\"minecraft:diamond\"}}\n"));
		// A failing handler would disconnect Dev, which prints the reason.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			// 999999 is sent as the entity id; the message must be dropped without printing a
			// disconnect reason.
			PacketDistributor.sendToPlayer(dev(), new PlayerVariablesSyncMessage(data(bob), 999999));
		} finally {
			System.setOut(out);
		}
		assertEquals("", printed.toString());
		// Dev's client copy stays empty.
		assertTrue(show().contains("Dev client: {}\n"));
	}

	@Test
	void syncMessageArrivingAtServerIsIgnored() {
		PlayerVariables forged = new PlayerVariables();
		forged.Slot1Item = stack("minecraft:diamond", 5);
		forged.ItemSlot1Count = 5;
		// Sent toward the server with Dev's own id, yet the server copy keeps its empty stack and
		// zero count.
		PacketDistributor.sendToServer(new PlayerVariablesSyncMessage(forged, dev().getId()));
		assertTrue(data(dev()).Slot1Item.isEmpty());
		assertEquals(0, data(dev()).ItemSlot1Count);
	}

	@Test
	void proceduresIgnoreNullNonPlayersAndOtherMenus() {
		GUIOpenedProcedure.execute(null);
		GUIClosedProcedure.execute(null);
		// An anonymous Entity that is not a player, with its own attachment.
		Entity other = new Entity(dev().level()) {
		};
		ItemStack kept = stack("minecraft:diamond", 5);
		data(other).Slot1Item = kept;
		GUIOpenedProcedure.execute(other);
		// Opening for a non-player leaves its stored stack as the same object, with its count
		// unchanged.
		assertSame(kept, data(other).Slot1Item);
		assertEquals(5, kept.getCount());
		// With the player's own inventory open, opening writes nothing and closing saves empty slots.
		data(dev()).Slot1Item = stack("minecraft:diamond", 5);
		data(dev()).ItemSlot1Count = 5;
		GUIOpenedProcedure.execute(dev());
		assertTrue(dev().inventoryMenu.slots.stream().allMatch(s -> s.getItem().isEmpty()));
		GUIClosedProcedure.execute(dev());
		assertTrue(data(dev()).Slot1Item.isEmpty());
		assertEquals(0, data(dev()).ItemSlot1Count);
	}
}
