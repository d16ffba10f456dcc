// Stand-in for Minecraft 1.18's TextComponent.
package net.minecraft.network.chat;

public record TextComponent(String getString) implements Component {
}
