// Stand-in for Minecraft's Material: what a block is made of.
package net.minecraft.block.material;

/**
 * Fieldless, unlike Minecraft's Material.
 */
public final class Material {
	public static final Material field_151573_f = new Material();
}
