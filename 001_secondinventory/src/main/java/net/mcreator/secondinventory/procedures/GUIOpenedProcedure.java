/*
 * Copies thirty-six stored item stacks and counts from the player's capability data into slots 1
 * through 36 of the player's open menu. Work only happens for a Player whose f_36096_ implements
 * SecondinventoryModMenus.MenuAccessor. Each block reads ItemSlotN and CountSlotN from the
 * SecondinventoryModVariables.PLAYER_VARIABLES capability, calls m_41777_ on the stack, applies
 * the count with m_41764_, and passes the result to m_5852_ on slot N of getSlots(). After every
 * block has run, m_38946_ is called once on f_36096_. Nothing is kept between calls, and no field
 * of the capability data is assigned here.
 */
package net.mcreator.secondinventory.procedures;

import net.mcreator.secondinventory.init.SecondinventoryModMenus;
import net.mcreator.secondinventory.network.SecondinventoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Has no fields and only a static method, so each call depends only on the entity passed in and
 * its capability data.
 */
public class GUIOpenedProcedure {
	/**
	 * Fills the menu for the given entity; a non-player entity, or a player whose f_36096_ is some
	 * other menu type, returns with no effect.
	 */
	public static void execute(Entity entity) {
		// Returning here on null keeps the later getCapability calls from being made on a null
		// reference.
		if (entity == null)
			return;
		// The pattern binds the player and the menu in one test. If either check fails, none of
		// the 36 slots are written and m_38946_ is not called.
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof SecondinventoryModMenus.MenuAccessor _menuAcc) {
			{
				// orElseGet builds a new PlayerVariables when the capability is absent, so a
				// player without the data gets that object's default ItemSlot1 instead of an
				// error. m_41764_ and m_5852_ are applied to the value returned by m_41777_, not
				// to the ItemSlot1 field itself.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot1.m_41777_();
				// The stored count replaces whatever count the m_41777_ result carried. If
				// CountSlot1 holds a fractional value, the (int) cast truncates toward zero, so
				// 5.7 gives 5 and -0.5 gives 0.
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot1);
				// Stored index N always goes to menu entry N, so ItemSlot1 lands in entry 1 and
				// entry 0 of getSlots() is never written by this method.
				_menuAcc.getSlots().get(1).m_5852_(_setstack);
			}
			{
				// Same three steps as the first block, for the second stored pair. Each block
				// declares its own _setstack inside a nested brace scope, which is what lets the
				// same name be reused thirty-six times in one method.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot2.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot2);
				_menuAcc.getSlots().get(2).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot3.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot3);
				_menuAcc.getSlots().get(3).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot4.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot4);
				_menuAcc.getSlots().get(4).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot5.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot5);
				_menuAcc.getSlots().get(5).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot6.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot6);
				_menuAcc.getSlots().get(6).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot7.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot7);
				_menuAcc.getSlots().get(7).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot8.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot8);
				_menuAcc.getSlots().get(8).m_5852_(_setstack);
			}
			{
				// Each block calls getCapability twice, once for the stack and once for the count.
				// When the capability is absent, each orElseGet builds its own PlayerVariables, so
				// the stack and the count then come from two separate default objects.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot9.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot9);
				_menuAcc.getSlots().get(9).m_5852_(_setstack);
			}
			{
				// No range check is made on the count: a CountSlot10 of 0 passes 0 to m_41764_,
				// and a value above any per-stack limit is passed through unchanged.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot10.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot10);
				_menuAcc.getSlots().get(10).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot11.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot11);
				_menuAcc.getSlots().get(11).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot12.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot12);
				_menuAcc.getSlots().get(12).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot13.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot13);
				_menuAcc.getSlots().get(13).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot14.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot14);
				_menuAcc.getSlots().get(14).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot15.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot15);
				_menuAcc.getSlots().get(15).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot16.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot16);
				_menuAcc.getSlots().get(16).m_5852_(_setstack);
			}
			{
				// The blocks run strictly in order from 1 to 36. If one throws, for example
				// because getSlots() cannot resolve its index, the method stops there. Lower slots
				// are then already set, higher ones are left as they were, and m_38946_ is not
				// reached.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot17.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot17);
				_menuAcc.getSlots().get(17).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot18.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot18);
				_menuAcc.getSlots().get(18).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot19.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot19);
				_menuAcc.getSlots().get(19).m_5852_(_setstack);
			}
			{
				// Within a block, the field suffix and the slot index must agree. Here each block
				// uses the same number for ItemSlotN, CountSlotN and get(N), so stored pair 20
				// reaches entry 20 and no other.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot20.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot20);
				_menuAcc.getSlots().get(20).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot21.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot21);
				_menuAcc.getSlots().get(21).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot22.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot22);
				_menuAcc.getSlots().get(22).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot23.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot23);
				_menuAcc.getSlots().get(23).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot24.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot24);
				_menuAcc.getSlots().get(24).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot25.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot25);
				_menuAcc.getSlots().get(25).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot26.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot26);
				_menuAcc.getSlots().get(26).m_5852_(_setstack);
			}
			{
				// Blocks are independent: no block reads what an earlier one wrote. Reordering
				// them would change only which slots are already filled if an exception stops the
				// run partway.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot27.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot27);
				_menuAcc.getSlots().get(27).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot28.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot28);
				_menuAcc.getSlots().get(28).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot29.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot29);
				_menuAcc.getSlots().get(29).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot30.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot30);
				_menuAcc.getSlots().get(30).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot31.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot31);
				_menuAcc.getSlots().get(31).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot32.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot32);
				_menuAcc.getSlots().get(32).m_5852_(_setstack);
			}
			{
				// Entry 33 is overwritten even when ItemSlot33 holds nothing. Whatever the
				// capability holds, including its defaults, replaces what the slot held before
				// this call.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot33.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot33);
				_menuAcc.getSlots().get(33).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot34.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot34);
				_menuAcc.getSlots().get(34).m_5852_(_setstack);
			}
			{
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot35.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot35);
				_menuAcc.getSlots().get(35).m_5852_(_setstack);
			}
			{
				// This is the last stored pair. Index 36 is the highest entry written, so every
				// index from 1 to 36 must resolve to a slot for the method to reach m_38946_.
				ItemStack _setstack = (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).ItemSlot36.m_41777_();
				_setstack.m_41764_((int) (entity.getCapability(SecondinventoryModVariables.PLAYER_VARIABLES).orElseGet(SecondinventoryModVariables.PlayerVariables::new)).CountSlot36);
				// As in every block, m_5852_ is given the adjusted stack directly. No merging with
				// the slot's existing contents happens in this method.
				_menuAcc.getSlots().get(36).m_5852_(_setstack);
			}
			// Called a single time, after all 36 m_5852_ calls, so it acts on the menu with every
			// slot already filled rather than once per slot. It is reached only through the
			// MenuAccessor branch above.
			_plr.f_36096_.m_38946_();
		}
	}
}
