// Stand-in for netty's Unpooled.
package io.netty.buffer;

public class Unpooled {
	public static ByteBuf buffer() {
		return new ByteBuf(null);
	}
}
