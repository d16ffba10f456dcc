// Stand-in for net.minecraft.core.HolderLookup: only its Provider type.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
