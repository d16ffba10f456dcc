// Stand-in for Minecraft's MenuType (Forge's, made from a factory).
package net.minecraft.world.inventory;

import net.minecraftforge.network.*;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
}
