/*
 * Copies the contents of slots 1 through 36 of the player's open menu into the entity's
 * PLAYER_VARIABLES attachment, then flags that attachment for syncing. For each slot, execute
 * stores a copied ItemStack in a SlotItem-style field and the stack size in a matching count
 * field. getAmountInGUISlot supplies each count and falls back to 0. Every read goes through the
 * SecondinventoryModMenus.MenuAccessor view of Player.containerMenu. When the entity is not a
 * Player, or its open menu is not a MenuAccessor, every item field becomes an empty stack and
 * every count becomes 0, so earlier stored values are overwritten rather than kept.
 */
package net.mcreator.secondinventory.procedures;

import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.network.SecondinventoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no state of its own. Every value comes from the entity's current container menu and ends
 * up in its attachment data.
 */
public class GUIClosedProcedure {
	/**
	 * The menu must still be the entity's containerMenu when this runs. The slot lookups read
	 * whatever menu is open at that moment, with no check on which menu type it is beyond the
	 * MenuAccessor interface.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any attachment access, so nothing is written and no sync is
		// flagged. Every later line dereferences entity without checking again.
		if (entity == null)
			return;
		// Each item assignment repeats the Player and MenuAccessor pattern test on its own. The
		// copy() keeps the stored stack separate from the live slot stack, so items moved or
		// consumed in the menu afterwards do not alter the saved value. Index 1 is the first slot
		// saved; slot 0 is not read anywhere here.
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).Slot1Item = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
				.copy();
		// The count is read from the same slot index as the item above. For example, a slot
		// holding 16 torches stores a 16-count copy in Slot1Item and 16 in ItemSlot1Count. With no
		// Player or MenuAccessor, it stores an empty stack and 0.
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlot1Count = getAmountInGUISlot(entity, 1);
		// From here on, the fields follow the SlotItemN / ItemSlotCountN naming, and index N is
		// used for both members of each pair. The two steps are identical to those for slot 1.
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem2 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(2).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount2 = getAmountInGUISlot(entity, 2);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem3 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(3).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount3 = getAmountInGUISlot(entity, 3);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem4 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(4).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount4 = getAmountInGUISlot(entity, 4);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem5 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(5).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount5 = getAmountInGUISlot(entity, 5);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem6 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(6).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount6 = getAmountInGUISlot(entity, 6);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem7 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(7).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount7 = getAmountInGUISlot(entity, 7);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem8 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(8).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount8 = getAmountInGUISlot(entity, 8);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem9 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(9).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount9 = getAmountInGUISlot(entity, 9);
		// Each pair reads only its own slot index, so the pairs are independent. Reordering them
		// does not change the stored result as long as each item field and its count field keep
		// the same index.
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem10 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(10).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount10 = getAmountInGUISlot(entity, 10);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem11 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(11).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount11 = getAmountInGUISlot(entity, 11);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem12 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(12).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount12 = getAmountInGUISlot(entity, 12);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem13 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(13).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount13 = getAmountInGUISlot(entity, 13);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem14 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(14).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount14 = getAmountInGUISlot(entity, 14);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem15 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(15).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount15 = getAmountInGUISlot(entity, 15);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem16 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(16).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount16 = getAmountInGUISlot(entity, 16);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem17 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(17).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount17 = getAmountInGUISlot(entity, 17);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem18 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(18).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount18 = getAmountInGUISlot(entity, 18);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem19 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(19).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount19 = getAmountInGUISlot(entity, 19);
		// Like every other pair, this one re-fetches the attachment through getData rather than
		// holding it in a local, so each field write goes through a separate getData call on the
		// same entity.
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem20 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(20).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount20 = getAmountInGUISlot(entity, 20);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem21 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(21).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount21 = getAmountInGUISlot(entity, 21);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem22 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(22).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount22 = getAmountInGUISlot(entity, 22);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem23 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(23).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount23 = getAmountInGUISlot(entity, 23);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem24 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(24).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount24 = getAmountInGUISlot(entity, 24);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem25 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(25).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount25 = getAmountInGUISlot(entity, 25);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem26 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(26).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount26 = getAmountInGUISlot(entity, 26);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem27 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(27).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount27 = getAmountInGUISlot(entity, 27);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem28 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(28).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount28 = getAmountInGUISlot(entity, 28);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem29 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(29).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount29 = getAmountInGUISlot(entity, 29);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem30 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(30).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount30 = getAmountInGUISlot(entity, 30);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem31 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(31).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount31 = getAmountInGUISlot(entity, 31);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem32 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(32).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount32 = getAmountInGUISlot(entity, 32);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem33 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(33).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount33 = getAmountInGUISlot(entity, 33);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem34 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(34).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount34 = getAmountInGUISlot(entity, 34);
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem35 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(35).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount35 = getAmountInGUISlot(entity, 35);
		// Slot 36 is the highest index copied, giving 36 item fields and 36 count fields in all,
		// 72 writes before the sync flag below.
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).SlotItem36 = (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu ? _menu.getSlots().get(36).getItem() : ItemStack.EMPTY)
				.copy();
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).ItemSlotCount36 = getAmountInGUISlot(entity, 36);
		// Called once, after all 72 writes. It marks the whole updated attachment for syncing in
		// one step, instead of after each field, so the synced state reflects every slot at once.
		entity.getData(SecondinventoryModVariables.PLAYER_VARIABLES).markSyncDirty();
	}

	/**
	 * Returns the stack size in slot sltid of the player's open MenuAccessor menu, or 0 when there
	 * is no such player or menu or the slot's stack is null. execute calls it with indices 1
	 * through 36.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		// This is the same pattern test that execute uses for the item fields. A count is
		// therefore only non-zero when the matching item field was also taken from the menu.
		if (entity instanceof Player _plr && _plr.containerMenu instanceof SecondinventoryModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			// The null check covers a slot that returns null instead of an empty stack. An empty
			// stack reaches getCount and returns its own count, which is 0 for an empty stack.
			if (stack != null)
				return stack.getCount();
		}
		// This is the fallback for a non-player entity, a menu that is not a MenuAccessor, or a
		// null stack, so callers always receive a value of 0 or more.
		return 0;
	}
}
