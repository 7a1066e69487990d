/*
 * Entry point Forge constructs: it builds the element list, which creates and sorts every tagged
 * element, then calls initElements on each in sort order. The channel accepts only peers whose
 * protocol version equals "1".
 */
package net.mcreator.ironbarrelforge;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("ironbarrelforge")
public class IronBarrelForgeMod {
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("ironbarrelforge", "ironbarrelforge"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public final IronBarrelForgeModElements elements;

	public IronBarrelForgeMod() {
		elements = new IronBarrelForgeModElements();
		elements.getElements().forEach(IronBarrelForgeModElements.ModElement::initElements);
	}
}
