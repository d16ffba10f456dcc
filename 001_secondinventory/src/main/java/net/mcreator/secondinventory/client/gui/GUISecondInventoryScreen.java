/*
 * A container screen for GUISecondInventoryMenu. The constructor sets f_97726_ and f_97727_ to 176
 * by 172. m_6305_ runs m_7333_, then the superclass m_6305_, then m_7025_, in that order. m_7286_
 * hands the gui_second_inventory texture to RenderSystem and draws it.
 */
package net.mcreator.secondinventory.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.secondinventory.world.inventory.GUISecondInventoryMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

// The screen of the second inventory.
public class GUISecondInventoryScreen extends AbstractContainerScreen<GUISecondInventoryMenu> {
	/**
	 * A resource path in the mod's namespace; the screen test expects this exact path in its
	 * output.
	 */
	private static final ResourceLocation texture = new ResourceLocation("secondinventory:textures/screens/gui_second_inventory.png");

	public GUISecondInventoryScreen(GUISecondInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Holds the four stored rows and, below them, the player's inventory and hotbar.
		this.f_97726_ = 176;
		this.f_97727_ = 172;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157456_(0, texture);
		// Draws at f_97735_, f_97736_, and passes the same two fields, f_97726_ and f_97727_, both
		// as the drawn size and as the texture size.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	}
}
