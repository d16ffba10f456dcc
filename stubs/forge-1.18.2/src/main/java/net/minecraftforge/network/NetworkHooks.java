// Stand-in for Forge's NetworkHooks: opens a menu on the server and on the client.
package net.minecraftforge.network;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider provider) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		menu.synchronizer = player;
		player.f_36096_ = menu;
		// What the open-menu packet does on the client:
		LocalPlayer client = player.client();
		if (client != null) {
			client.f_36096_ = menu.menuType.factory().create(id, client.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()));
			Screen screen = MenuScreens.create(client.f_36096_, client.m_150109_(), provider.m_5446_());
			if (screen != null)
				Minecraft.m_91087_().m_91152_(screen);
		}
		menu.m_38946_();
	}
}
