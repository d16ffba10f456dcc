// Stand-in for Forge's ForgeRegistries (registries as maps).
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;

public class ForgeRegistries {
	public static final Map<ResourceLocation, MenuType<?>> CONTAINERS = new LinkedHashMap<>();
}
