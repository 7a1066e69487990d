// Stand-in for Minecraft's TileEntity: the data of a block in the world, which may offer capabilities.
package net.minecraft.tileentity;

import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
}
