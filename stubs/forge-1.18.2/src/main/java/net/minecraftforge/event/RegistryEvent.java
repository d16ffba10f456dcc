// Stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.*;
import java.util.*;

import net.minecraft.resources.*;

public class RegistryEvent extends Event {
	public static class Register<T> extends RegistryEvent {
		public final Map<ResourceLocation, T> registry;

		public Register(Map<ResourceLocation, T> registry) {
			this.registry = registry;
		}
	}
}
