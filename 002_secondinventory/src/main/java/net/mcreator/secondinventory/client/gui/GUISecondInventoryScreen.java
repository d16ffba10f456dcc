/*
 * A container screen for GUISecondInventoryMenu, sized 176 by 184. render draws through the
 * superclass and then the hovered item's tooltip. renderBg blits the gui_second_inventory texture
 * at the screen's top-left corner.
 */
package net.mcreator.secondinventory.client.gui;

import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class GUISecondInventoryScreen extends AbstractContainerScreen<GUISecondInventoryMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("secondinventory:textures/screens/gui_second_inventory.png");

	public GUISecondInventoryScreen(GUISecondInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Room for the four rows of the second inventory above the player's inventory and hotbar.
		this.imageWidth = 176;
		// Tall enough for the menu's lowest slots, the hotbar at y 160.
		this.imageHeight = 184;
	}

	// super.render already draws the background in 1.21.1.
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The region size and the texture size are both the image size, so the file is drawn once
		// at one-to-one scale from its top-left corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
