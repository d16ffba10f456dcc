// Stand-in for Forge's SimpleChannel: in-process, but encoded and decoded.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, BiConsumer<Object, NetworkEvent.Context>> transports = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * The index is ignored and messages are told apart by class; Forge sends the index as the
	 * discriminator.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		transports.put(type, (message, context) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			encoder.accept(type.cast(message), buffer);
			// Handled at once on the sending thread, not on network receipt.
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	public <M> void sendToServer(M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer sender = minecraft.server.getPlayer(minecraft.f_91074_.m_142049_());
		deliver(message, sender == null ? null : new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}

	/** To each target player's client; dropped for a player no client holds. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			deliver(message, player.client() == null ? null : new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	private void deliver(Object message, NetworkEvent.Context context) {
		BiConsumer<Object, NetworkEvent.Context> transport = transports.get(message.getClass());
		if (transport == null)
			throw new IllegalArgumentException(message.getClass().getName() + " is not registered on " + name);
		if (context != null)
			transport.accept(message, context);
	}
}
