/*
 * Saves what a player's open menu holds into that player's capability data as 36 item fields and
 * 36 count fields. execute looks up the PLAYER_VARIABLES capability and, only when it is present,
 * fills ItemSlot1 to ItemSlot36 from menu entries 1 to 36 through MenuAccessor.getSlots(). It then
 * fills CountSlot1 to CountSlot36 by calling getAmountInGUISlot with the same indices, and calls
 * markSyncDirty last. The item pass and the count pass read the menu separately, so they describe
 * the same stacks only if the menu does not change between them. getAmountInGUISlot repeats the
 * Player and MenuAccessor checks itself, so it accepts any entity.
 */
package net.mcreator.secondinventory.procedures;

import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.network.SecondinventoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Persists extra inventory slots and counts into player capability data on close.
public class GUIClosedProcedure {

	// Captures slot items and counts from the menu before it closes.
	public static void execute(Entity entity) {
		// A null entity returns before the capability lookup, so every stored field keeps its
		// previous value.
		if (entity == null)
			return;
		// ifPresent runs the lambda only when the entity carries this capability; without it no
		// field is written and markSyncDirty is not called.
		entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).ifPresent(playerVariables -> {
			// Each ItemSlotN field reads menu slot N, so menu slot 0 is never
			// stored. For example, ItemSlot1 reads index 1 and ItemSlot36 reads index 36.
			// getSlots() must hold at least 37 entries. When the entity is not a Player, or its
			// open menu is not a MenuAccessor, the ItemStack constant is used instead, and all 36
			// fields are overwritten with it.
			playerVariables.ItemSlot1 = (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu1
					? _menu1.getSlots().get(1).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// Each ternary declares its own pattern bindings (_plr2, _menu2), which are scoped to
			// that one expression, so each statement stands alone and can be changed without
			// touching its neighbours.
			playerVariables.ItemSlot2 = (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu2
					? _menu2.getSlots().get(2).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// The statements run in order inside one lambda, so if any read fails, the fields
			// assigned on earlier lines keep their new values, while later fields and the
			// markSyncDirty call are skipped.
			playerVariables.ItemSlot3 = (entity instanceof Player _plr3 && _plr3.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu3
					? _menu3.getSlots().get(3).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// The fallback branch also passes the shared ItemStack constant through m_41777_, so
			// the matching and non-matching cases go through the same call before assignment.
			playerVariables.ItemSlot4 = (entity instanceof Player _plr4 && _plr4.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu4
					? _menu4.getSlots().get(4).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot5 = (entity instanceof Player _plr5 && _plr5.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu5
					? _menu5.getSlots().get(5).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot6 = (entity instanceof Player _plr6 && _plr6.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu6
					? _menu6.getSlots().get(6).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot7 = (entity instanceof Player _plr7 && _plr7.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu7
					? _menu7.getSlots().get(7).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot8 = (entity instanceof Player _plr8 && _plr8.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu8
					? _menu8.getSlots().get(8).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// Every statement repeats the full Player and MenuAccessor test instead of reusing one
			// result, so each field is decided independently of the others.
			playerVariables.ItemSlot9 = (entity instanceof Player _plr9 && _plr9.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu9
					? _menu9.getSlots().get(9).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot10 = (entity instanceof Player _plr10 && _plr10.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu10
					? _menu10.getSlots().get(10).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot11 = (entity instanceof Player _plr11 && _plr11.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu11
					? _menu11.getSlots().get(11).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot12 = (entity instanceof Player _plr12 && _plr12.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu12
					? _menu12.getSlots().get(12).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot13 = (entity instanceof Player _plr13 && _plr13.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu13
					? _menu13.getSlots().get(13).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot14 = (entity instanceof Player _plr14 && _plr14.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu14
					? _menu14.getSlots().get(14).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot15 = (entity instanceof Player _plr15 && _plr15.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu15
					? _menu15.getSlots().get(15).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot16 = (entity instanceof Player _plr16 && _plr16.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu16
					? _menu16.getSlots().get(16).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot17 = (entity instanceof Player _plr17 && _plr17.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu17
					? _menu17.getSlots().get(17).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot18 = (entity instanceof Player _plr18 && _plr18.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu18
					? _menu18.getSlots().get(18).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot19 = (entity instanceof Player _plr19 && _plr19.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu19
					? _menu19.getSlots().get(19).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// The menu entry index matches the field number, so a change to either must be made in
			// both places. For example, renumbering ItemSlot20 without changing get(20) would
			// store the stack from a different menu entry.
			playerVariables.ItemSlot20 = (entity instanceof Player _plr20 && _plr20.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu20
					? _menu20.getSlots().get(20).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot21 = (entity instanceof Player _plr21 && _plr21.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu21
					? _menu21.getSlots().get(21).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot22 = (entity instanceof Player _plr22 && _plr22.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu22
					? _menu22.getSlots().get(22).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot23 = (entity instanceof Player _plr23 && _plr23.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu23
					? _menu23.getSlots().get(23).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot24 = (entity instanceof Player _plr24 && _plr24.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu24
					? _menu24.getSlots().get(24).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot25 = (entity instanceof Player _plr25 && _plr25.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu25
					? _menu25.getSlots().get(25).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot26 = (entity instanceof Player _plr26 && _plr26.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu26
					? _menu26.getSlots().get(26).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot27 = (entity instanceof Player _plr27 && _plr27.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu27
					? _menu27.getSlots().get(27).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot28 = (entity instanceof Player _plr28 && _plr28.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu28
					? _menu28.getSlots().get(28).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot29 = (entity instanceof Player _plr29 && _plr29.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu29
					? _menu29.getSlots().get(29).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot30 = (entity instanceof Player _plr30 && _plr30.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu30
					? _menu30.getSlots().get(30).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// getSlots() is called again on every line, so each field reads whatever the menu
			// holds at the moment that line runs.
			playerVariables.ItemSlot31 = (entity instanceof Player _plr31 && _plr31.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu31
					? _menu31.getSlots().get(31).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot32 = (entity instanceof Player _plr32 && _plr32.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu32
					? _menu32.getSlots().get(32).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot33 = (entity instanceof Player _plr33 && _plr33.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu33
					? _menu33.getSlots().get(33).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot34 = (entity instanceof Player _plr34 && _plr34.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu34
					? _menu34.getSlots().get(34).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			playerVariables.ItemSlot35 = (entity instanceof Player _plr35 && _plr35.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu35
					? _menu35.getSlots().get(35).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// This is the highest index read, which is why getSlots() needs an entry at index 36.
			playerVariables.ItemSlot36 = (entity instanceof Player _plr36 && _plr36.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu36
					? _menu36.getSlots().get(36).m_7993_()
					: ItemStack.f_41583_).m_41777_();
			// Counts use the same N-to-index mapping as the item fields. For example, CountSlot7
			// reads index 7, so a count always describes the stack stored in the matching
			// ItemSlot field. Each call repeats the Player and menu check, so a non-matching
			// entity gets 0 for all 36 counts.
			playerVariables.CountSlot1 = getAmountInGUISlot(entity, 1);
			// All item fields are assigned before any count field. A failure during the count pass
			// therefore leaves the new items stored next to the old counts.
			playerVariables.CountSlot2 = getAmountInGUISlot(entity, 2);
			playerVariables.CountSlot3 = getAmountInGUISlot(entity, 3);
			playerVariables.CountSlot4 = getAmountInGUISlot(entity, 4);
			playerVariables.CountSlot5 = getAmountInGUISlot(entity, 5);
			playerVariables.CountSlot6 = getAmountInGUISlot(entity, 6);
			playerVariables.CountSlot7 = getAmountInGUISlot(entity, 7);
			playerVariables.CountSlot8 = getAmountInGUISlot(entity, 8);
			playerVariables.CountSlot9 = getAmountInGUISlot(entity, 9);
			playerVariables.CountSlot10 = getAmountInGUISlot(entity, 10);
			playerVariables.CountSlot11 = getAmountInGUISlot(entity, 11);
			playerVariables.CountSlot12 = getAmountInGUISlot(entity, 12);
			playerVariables.CountSlot13 = getAmountInGUISlot(entity, 13);
			playerVariables.CountSlot14 = getAmountInGUISlot(entity, 14);
			playerVariables.CountSlot15 = getAmountInGUISlot(entity, 15);
			playerVariables.CountSlot16 = getAmountInGUISlot(entity, 16);
			playerVariables.CountSlot17 = getAmountInGUISlot(entity, 17);
			playerVariables.CountSlot18 = getAmountInGUISlot(entity, 18);
			playerVariables.CountSlot19 = getAmountInGUISlot(entity, 19);
			// Each call passes the same entity unchanged, and only the index varies, from 1 to 36
			// in step with the field number.
			playerVariables.CountSlot20 = getAmountInGUISlot(entity, 20);
			playerVariables.CountSlot21 = getAmountInGUISlot(entity, 21);
			playerVariables.CountSlot22 = getAmountInGUISlot(entity, 22);
			playerVariables.CountSlot23 = getAmountInGUISlot(entity, 23);
			playerVariables.CountSlot24 = getAmountInGUISlot(entity, 24);
			playerVariables.CountSlot25 = getAmountInGUISlot(entity, 25);
			playerVariables.CountSlot26 = getAmountInGUISlot(entity, 26);
			playerVariables.CountSlot27 = getAmountInGUISlot(entity, 27);
			playerVariables.CountSlot28 = getAmountInGUISlot(entity, 28);
			playerVariables.CountSlot29 = getAmountInGUISlot(entity, 29);
			playerVariables.CountSlot30 = getAmountInGUISlot(entity, 30);
			playerVariables.CountSlot31 = getAmountInGUISlot(entity, 31);
			playerVariables.CountSlot32 = getAmountInGUISlot(entity, 32);
			playerVariables.CountSlot33 = getAmountInGUISlot(entity, 33);
			playerVariables.CountSlot34 = getAmountInGUISlot(entity, 34);
			playerVariables.CountSlot35 = getAmountInGUISlot(entity, 35);
			// Like ItemSlot36, CountSlot36 reads menu entry 36, the highest index the count pass
			// uses.
			playerVariables.CountSlot36 = getAmountInGUISlot(entity, 36);
			// markSyncDirty runs once, after all 72 assignments (36 items plus 36 counts), and
			// only if every read above finished without failing.
			playerVariables.markSyncDirty();
		});
	}

	// Reads the stack size for a menu slot index.
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		// Both patterns must match. A Player whose f_36096_ is not a MenuAccessor falls through to
		// return 0, the same as a non-player entity.
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menu) {
			// sltid is used as the getSlots() index exactly as given, with the same mapping as the
			// ItemSlot fields. For example, sltid 12 reads entry 12, and the value is stored in
			// CountSlot12.
			ItemStack stk = _menu.getSlots().get(sltid).m_7993_();
			// When the slot gives a null stack, the method falls through to the final return and
			// reports 0 rather than failing.
			if (stk != null) {
				// The value of m_41613_ on the live slot stack is returned unchanged, with no
				// clamping or range check.
				return stk.m_41613_();
			}
		}
		// Reached for non-players, for players with a different menu open, and for null stacks. In
		// each of these cases the caller stores 0 in the matching CountSlot field.
		return 0;
	}
}
