/*
 * Fills a player's open menu with item stacks kept in that player's attached variables. Each of
 * slots 1 to 36 has one stored item and one stored count. The only method checks that the entity
 * is a player whose current container menu exposes its slots through the menu accessor type. It
 * then goes slot by slot: it copies the stored stack, overwrites the copy's count with the stored
 * count, and places it in the menu slot with the same number. After all 36 writes, one call pushes
 * the changed slots to the menu's listeners. Slot 0 of the menu is never written, so it keeps
 * whatever it holds.
 */
package net.mcreator.secondinventory.procedures;

import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.network.SecondinventoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no state. All work is done in the static method, which reads the player's attached
 * variables and writes into the player's open menu.
 */
public class GUIOpenedProcedure {
	/**
	 * Writes into player.containerMenu, so it only has an effect while a menu of the accessor type
	 * is open. Each call rewrites every slot from 1 to 36 from the same stored values. Calling it
	 * twice in a row therefore leaves the slots with the same contents as calling it once.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call with no change to any menu.
		if (entity == null)
			return;
		// Both tests are pattern matches. A non-player entity, or a player whose open menu is of
		// another type, skips the whole body, including the final broadcast. The bound
		// menuAccessor is the same object as player.containerMenu, so the writes made through it
		// are the changes broadcast at the end.
		if (entity instanceof Player player && player.containerMenu instanceof SecondinventoryModMenus.MenuAccessor menuAccessor) {
			{
				// copy() gives the slot its own stack, so the setCount on the next line does not
				// alter the stack held in the player variables. Later changes made in the menu
				// don't alter it either. Slot 1 reads fields named Slot1Item and ItemSlot1Count,
				// while every other slot uses the SlotItemN and ItemSlotCountN pattern.
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).Slot1Item).copy();
				// If the count field holds a fractional value, the int cast drops the fraction
				// toward zero, so 12.9 becomes 12. A Minecraft stack with a count of 0 or less is
				// treated as empty. A stored count of 0 therefore shows an empty slot even when an
				// item is stored.
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlot1Count);
				// The index passed to get matches the number in the field names, so stored item 1
				// goes to menu slot 1. The accessor's slots need entries 1 through 36 for every
				// block here to find its target.
				menuAccessor.getSlots().get(1).set(_setstack);
			}
			{
				// Same three steps as slot 1: copy the stored stack, replace its count, and set it
				// into the slot whose number matches the field suffix, here 2. Each block reads
				// the attachment again through getData rather than keeping it in a local.
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem2).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount2);
				menuAccessor.getSlots().get(2).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem3).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount3);
				menuAccessor.getSlots().get(3).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem4).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount4);
				menuAccessor.getSlots().get(4).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem5).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount5);
				menuAccessor.getSlots().get(5).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem6).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount6);
				menuAccessor.getSlots().get(6).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem7).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount7);
				menuAccessor.getSlots().get(7).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem8).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount8);
				menuAccessor.getSlots().get(8).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem9).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount9);
				menuAccessor.getSlots().get(9).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem10).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount10);
				menuAccessor.getSlots().get(10).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem11).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount11);
				menuAccessor.getSlots().get(11).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem12).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount12);
				menuAccessor.getSlots().get(12).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem13).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount13);
				menuAccessor.getSlots().get(13).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem14).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount14);
				menuAccessor.getSlots().get(14).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem15).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount15);
				menuAccessor.getSlots().get(15).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem16).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount16);
				menuAccessor.getSlots().get(16).set(_setstack);
			}
			{
				// The count set here comes only from the stored count field. It replaces whatever
				// count the stored stack itself carries, so the two fields for a slot must be kept
				// in step wherever they are saved.
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem17).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount17);
				menuAccessor.getSlots().get(17).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem18).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount18);
				menuAccessor.getSlots().get(18).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem19).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount19);
				menuAccessor.getSlots().get(19).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem20).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount20);
				menuAccessor.getSlots().get(20).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem21).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount21);
				menuAccessor.getSlots().get(21).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem22).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount22);
				menuAccessor.getSlots().get(22).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem23).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount23);
				menuAccessor.getSlots().get(23).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem24).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount24);
				menuAccessor.getSlots().get(24).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem25).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount25);
				menuAccessor.getSlots().get(25).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem26).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount26);
				menuAccessor.getSlots().get(26).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem27).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount27);
				menuAccessor.getSlots().get(27).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem28).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount28);
				menuAccessor.getSlots().get(28).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem29).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount29);
				menuAccessor.getSlots().get(29).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem30).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount30);
				menuAccessor.getSlots().get(30).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem31).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount31);
				menuAccessor.getSlots().get(31).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem32).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount32);
				menuAccessor.getSlots().get(32).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem33).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount33);
				menuAccessor.getSlots().get(33).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem34).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount34);
				menuAccessor.getSlots().get(34).set(_setstack);
			}
			{
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem35).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount35);
				menuAccessor.getSlots().get(35).set(_setstack);
			}
			{
				// Slot 36 is the last one written. Adding a slot needs a new stored item field, a
				// new stored count field and another block like this one. The accessor's slots
				// must then also have an entry at that number.
				ItemStack _setstack = ((entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).SlotItem36).copy();
				_setstack.setCount((int) (entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES)).ItemSlotCount36);
				menuAccessor.getSlots().get(36).set(_setstack);
			}
			// Sends slots that changed since the last sync to the menu's listeners, such as this
			// player's client. The 36 writes above are therefore sent in this call instead of
			// waiting for a later sync. It runs once after all writes rather than once per slot.
			player.containerMenu.broadcastChanges();
		}
	}
}
