// Stand-in for Minecraft's CompoundNBT: saved data, which the stand-in never holds.
package net.minecraft.nbt;

public class CompoundNBT {
}
