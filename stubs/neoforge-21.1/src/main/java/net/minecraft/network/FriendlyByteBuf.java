// Stand-in for net.minecraft.network.FriendlyByteBuf.
package net.minecraft.network;

import java.util.*;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	/**
	 * Queues objects, not bytes; mismatched reads throw ClassCastException.
	 */
	private final Queue<Object> values = new LinkedList<>();

	public void writeInt(int value) { values.add(value); }
	public int readInt() { return (Integer) values.remove(); }
	public void writeNbt(CompoundTag tag) { values.add(tag == null ? null : tag.copy()); }
	public CompoundTag readNbt() { return (CompoundTag) values.remove(); }
}
