// Stand-in for Minecraft's FriendlyByteBuf: also carries copies of NBT.
package net.minecraft.network;

import io.netty.buffer.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf extends ByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		write(tag == null ? null : tag.m_6426_());
		return this;
	}

	public CompoundTag m_130260_() {
		return (CompoundTag) read();
	}
}
