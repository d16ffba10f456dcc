// Stand-in for Minecraft's AbstractContainerMenu: slots kept in step with the client's copy.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	public final MenuType<?> menuType;
	/** On the server: the player whose client gets this menu's changes. */
	public ServerPlayer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		f_38840_ = containerId;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public ItemStack m_7648_(Player player, int index) {
		return f_38839_.get(index).m_7993_();
	}

	public void m_6877_(Player player) {
	}

	/**
	 * Copies every slot straight into the client's open menu with the same id; Minecraft sends the
	 * changes as packets.
	 */
	public void m_38946_() {
		LocalPlayer client = synchronizer == null ? null : synchronizer.client();
		if (client != null && client.f_36096_.f_38840_ == f_38840_)
			for (int i = 0; i < f_38839_.size(); i++)
				client.f_36096_.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
	}
}
