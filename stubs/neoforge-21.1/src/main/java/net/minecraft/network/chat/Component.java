// Stand-in for net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

public record Component(String getString) {
	public static Component literal(String text) { return new Component(text); }
}
