// Stand-in for net.neoforged.neoforge.registries.RegisterEvent.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Empty, unlike NeoForge's, which has register methods.
 */
public class RegisterEvent extends Event implements IModBusEvent {
}
