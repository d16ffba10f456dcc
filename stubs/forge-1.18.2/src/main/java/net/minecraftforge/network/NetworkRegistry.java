// Stand-in for Forge's NetworkRegistry.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		// Forge checks versions on connecting, not on creation.
		if (!clientAccepts.test(version.get()) || !serverAccepts.test(version.get()))
			throw new IllegalStateException(name + " refuses its own version");
		return new SimpleChannel(name);
	}
}
