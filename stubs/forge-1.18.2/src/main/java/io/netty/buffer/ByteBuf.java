// Stand-in for netty's ByteBuf: a queue of the values written.
package io.netty.buffer;

import java.util.*;

public class ByteBuf {
	private final LinkedList<Object> values;

	protected ByteBuf(ByteBuf source) {
		values = source == null ? new LinkedList<>() : source.values;
	}

	public ByteBuf writeInt(int value) {
		write(value);
		return this;
	}

	public int readInt() {
		return (Integer) read();
	}

	protected void write(Object value) {
		values.add(value);
	}

	protected Object read() {
		return values.removeFirst();
	}
}
