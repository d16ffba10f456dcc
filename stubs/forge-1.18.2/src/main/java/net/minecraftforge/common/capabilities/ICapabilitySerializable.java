// Stand-in for Forge's ICapabilitySerializable.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.*;

public interface ICapabilitySerializable<T> extends ICapabilityProvider, INBTSerializable<T> {
}
