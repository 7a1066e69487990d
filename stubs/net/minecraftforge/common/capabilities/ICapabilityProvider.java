// Stand-in for Forge's ICapabilityProvider: an object that may offer capabilities; none unless it says so.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
	/**
	 * Forge leaves this abstract; here it defaults to empty.
	 */
	default <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}
}
