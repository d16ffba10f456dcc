/*
 * Each test starts a new game through Main.start and drives it with text commands through
 * game.run. It then checks the returned text together with the server player, the client player
 * and their PlayerVariables. storeDiamondAndApple is the shared setup for the saving, death,
 * dimension, relog and procedure tests, which all compare against DIAMOND_AND_APPLE.
 */
package net.mcreator.secondinventory;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.network.KeyExtraInventoryMessage;
import net.mcreator.secondinventory.network.SecondinventoryModVariables;
import net.mcreator.secondinventory.network.SecondinventoryModVariables.PlayerVariables;
import net.mcreator.secondinventory.network.SecondinventoryModVariables.PlayerVariablesSyncMessage;
import net.mcreator.secondinventory.procedures.GUIClosedProcedure;
import net.mcreator.secondinventory.procedures.GUIOpenedProcedure;
import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Plays the mod's jobs through the console game, one fresh world per test.
class SecondinventoryModTest {
	/**
	 * What show prints for a player after storeDiamondAndApple: each count is stored as a double
	 * beside its item, under slot ids 1 and 36.
	 */
	private static final String DIAMOND_AND_APPLE = "{CountSlot1:5.0d,CountSlot36:3.0d,ItemSlot1:{Count:5b,id:\"minecraft:diamond\"},ItemSlot36:{Count:3b,id:\"minecraft:apple\"}}";
	private Main game;

	@BeforeEach
	void start() {
		game = Main.start();
	}

	private ServerPlayer dev() {
		// Dev is the first player in the server's list.
		return game.server.players.get(0);
	}

	private static PlayerVariables data(Player player) {
		// fail throws, so a missing capability ends the test with the player named in the message
		// instead of yielding null.
		return player.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(() -> fail("no player data on " + player));
	}

	private static String stack(ItemStack stack) {
		// Renders a stack as its item and count, for example minecraft:diamond x5.
		return stack.m_41720_() + " x" + stack.m_41613_();
	}

	// Opens the second inventory, puts a diamond in its first slot and an apple in its last, and closes it.
	private void storeDiamondAndApple() {
		// The output of each command must not contain "error", and the command itself is the
		// failure message. Menu indexes 0 and 35 are slot ids 1 and 36.
		for (String command : new String[] {"key tab", "put 0 minecraft:diamond 5", "put 35 minecraft:apple 3", "close"})
			assertFalse(game.run(command).contains("error"), command);
	}

	@Test
	void job1_modLoadsAndSyncsDevAtLogin() {
		assertTrue(game.startup.startsWith("key mapping: Extra Inventory = 258 (key.secondinventory.key_extra_inventory)\n"), game.startup);
		assertSame(SecondinventoryModMenus.GUI_SECOND_INVENTORY.get(), ForgeRegistries.CONTAINERS.get(new ResourceLocation("secondinventory:gui_second_inventory")));
		assertTrue(SecondinventoryModVariables.PLAYER_VARIABLES.isRegistered());
		// A fresh PlayerVariables holds the shared empty stack; the login sync replaced it with a decoded one.
		assertNotSame(ItemStack.f_41583_, data(game.client.f_91074_).ItemSlot1);
		// Type 1 is not a key press, so the server opens nothing; the send itself must not throw.
		assertDoesNotThrow(() -> SecondinventoryMod.PACKET_HANDLER.sendToServer(new KeyExtraInventoryMessage(1, 0)));
	}

	@Test
	void job2_tabOpensTheSecondInventoryOnlyOnAFirstPressWithNoScreen() {
		// Repeat, release and another key must all leave no screen open, with the server player's
		// own InventoryMenu still open.
		for (String command : new String[] {"key tab repeat", "key tab release", "key e"}) {
			game.run(command);
			assertNull(game.client.f_91080_, command);
			assertInstanceOf(InventoryMenu.class, dev().f_36096_, command);
		}
		game.run("key tab");
		assertEquals("GUISecondInventoryScreen", game.client.f_91080_.getClass().getSimpleName());
		GUISecondInventoryMenu open = assertInstanceOf(GUISecondInventoryMenu.class, dev().f_36096_);
		// The server and client menus must agree on f_38840_.
		assertEquals(open.f_38840_, game.client.f_91074_.f_36096_.f_38840_);
		game.run("key tab");
		assertSame(open, dev().f_36096_, "Tab with the screen open opens nothing");
	}

	@Test
	void job3_openingFillsSlotsFromTheSavedItemsAndCounts() {
		// Slot 5 holds one stone but CountSlot5 says 7, and the opened slot shows x7, so the count
		// comes from the count field. Slot id 5 appears at menu index 4.
		data(dev()).ItemSlot5 = new ItemStack(Item.byId("minecraft:stone"), 1);
		data(dev()).CountSlot5 = 7;
		String shown = game.run("key tab") + game.run("show");
		assertTrue(shown.contains("menu: GUISecondInventoryMenu\n  4: minecraft:stone x7\nDev server:"), shown);
		assertEquals("minecraft:stone x7", stack(((GUISecondInventoryMenu) dev().f_36096_).getSlots().get(5).m_7993_()));
	}

	@Test
	void job4_closingSavesTheSlotsAndTheNextTickSyncsTheClient() {
		storeDiamondAndApple();
		PlayerVariables saved = data(dev());
		assertEquals("minecraft:diamond x5", stack(saved.ItemSlot1));
		assertEquals(5.0, saved.CountSlot1);
		assertEquals("minecraft:apple x3", stack(saved.ItemSlot36));
		assertEquals(3.0, saved.CountSlot36);
		// Right after closing, only the server copy has the items; the client copy is still an
		// empty compound.
		assertTrue(game.run("show").contains("Dev server: " + DIAMOND_AND_APPLE + "\nDev client: {}\n"));
		game.run("tick");
		// One tick later the client copy matches.
		assertTrue(game.run("show").contains("Dev client: " + DIAMOND_AND_APPLE + "\n"));
	}

	@Test
	void job5_dyingKeepsTheDataAndTheRespawnedClientGetsIt() {
		storeDiamondAndApple();
		ServerPlayer before = dev();
		// Death makes a new ServerPlayer, and the stored items must reach both it and its client.
		assertEquals("Dev died and respawned\n", game.run("die"));
		assertNotSame(before, dev());
		assertEquals("minecraft:diamond x5", stack(data(dev()).ItemSlot1));
		assertTrue(game.run("show").endsWith("Dev server: " + DIAMOND_AND_APPLE + "\nDev client: " + DIAMOND_AND_APPLE + "\n"));
	}

	@Test
	void job6_changingDimensionSyncsTheNewClientPlayer() {
		storeDiamondAndApple();
		Player before = game.client.f_91074_;
		// The dimension change replaces the client player, and the new one must already hold the
		// apple in slot 36.
		assertEquals("Dev moved to minecraft:the_nether\n", game.run("dimension"));
		assertNotSame(before, game.client.f_91074_);
		assertEquals(3.0, data(game.client.f_91074_).CountSlot36);
		assertEquals("minecraft:apple x3", stack(data(game.client.f_91074_).ItemSlot36));
	}

	@Test
	void job7_loggingOutAndInKeepsTheData() {
		storeDiamondAndApple();
		int before = dev().m_142049_();
		assertTrue(game.run("relog").startsWith("Dev logged out and in again\nDev logged in (id "));
		// Relogging gives a different m_142049_ value, yet the data survives and refills the menu.
		assertNotEquals(before, dev().m_142049_());
		assertTrue(game.run("show").endsWith("Dev server: " + DIAMOND_AND_APPLE + "\nDev client: " + DIAMOND_AND_APPLE + "\n"));
		assertTrue((game.run("key tab") + game.run("show")).contains("  0: minecraft:diamond x5\n  35: minecraft:apple x3\n"));
	}

	@Test
	void job8_theScreenDrawsItsBackgroundTexture() {
		game.run("key tab");
		String shown = game.run("show");
		assertTrue(shown.startsWith("screen: GUISecondInventoryScreen \"GUISecondInventory\" texture secondinventory:textures/screens/gui_second_inventory.png\nmenu:"), shown);
		// Fails if the texture path does not resolve.
		assertFalse(shown.contains("missing texture"), shown);
	}

	@Test
	void syncMessageArrivingAtTheServerIsIgnored() {
		PlayerVariables forged = new PlayerVariables();
		forged.ItemSlot1 = new ItemStack(Item.byId("minecraft:diamond"), 64);
		forged.CountSlot1 = 64;
		// A sync message sent to the server must not overwrite the server copy; both copies stay
		// empty.
		SecondinventoryMod.PACKET_HANDLER.sendToServer(new PlayerVariablesSyncMessage(forged));
		assertTrue(game.run("show").endsWith("Dev server: {}\nDev client: {}\n"));
	}

	@Test
	void proceduresIgnoreANullEntityAndANonPlayer() {
		storeDiamondAndApple();
		// An anonymous Entity that is not a player.
		Entity stone = new Entity(new ResourceLocation("overworld"), -1) {
		};
		for (Entity entity : new Entity[] {null, stone}) {
			GUIOpenedProcedure.execute(entity);
			GUIClosedProcedure.execute(entity);
		}
		// Neither null nor the non-player changes Dev's stored data.
		assertTrue(game.run("show").contains("Dev server: " + DIAMOND_AND_APPLE + "\n"));
	}

	@Test
	void proceduresWithAMenuThatIsNotAMenuAccessor() {
		storeDiamondAndApple();
		InventoryMenu inventory = assertInstanceOf(InventoryMenu.class, dev().f_36096_);
		// Dev's open menu here is the plain InventoryMenu, which is not a MenuAccessor.
		GUIOpenedProcedure.execute(dev());
		// Opening leaves every InventoryMenu slot empty and the stored diamond in place.
		assertTrue(inventory.f_38839_.stream().allMatch(slot -> slot.m_7993_().m_41619_()), "opening fills no other menu");
		assertEquals("minecraft:diamond x5", stack(data(dev()).ItemSlot1));
		// As documented, closing without the second inventory open stores empty slots and zero counts.
		GUIClosedProcedure.execute(dev());
		assertTrue(data(dev()).ItemSlot1.m_41619_());
		assertEquals(0.0, data(dev()).CountSlot36);
	}
}
