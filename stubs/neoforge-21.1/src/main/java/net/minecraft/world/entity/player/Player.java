// Stand-in for net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	private final Component name;
	private final Inventory inventory = new Inventory();
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	public AbstractContainerMenu containerMenu = inventoryMenu;

	protected Player(Level level, String name) {
		super(level);
		// The name comes from a string here, not a game profile.
		this.name = Component.literal(name);
	}

	public Inventory getInventory() { return inventory; }
	public Component getName() { return name; }
}
