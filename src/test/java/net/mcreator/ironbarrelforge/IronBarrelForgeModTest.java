/*
 * Checks what loading the mod leaves behind: the elements and their order; the block, item and
 * container types in Forge's registries; the ids of the four network messages; and the creative
 * tab. load() is shared with BarrelGuiTest, so whichever class runs first, the mod is loaded only
 * once and both classes see the same registered objects.
 */
package net.mcreator.ironbarrelforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.ironbarrelforge.block.IronbarrelitemBlock;
import net.mcreator.ironbarrelforge.gui.DiamondtierguiGui;
import net.mcreator.ironbarrelforge.gui.NetheritebarrelguiGui;
import net.mcreator.ironbarrelforge.itemgroup.IronbarrelItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class IronBarrelForgeModTest {
	/**
	 * Loads the mod as Forge does, once for all tests.
	 */
	public static synchronized IronBarrelForgeMod load() throws Exception {
		if (!ModList.get().getModObjectById("ironbarrelforge").isPresent())
			ModLoader.loadMods();
		return (IronBarrelForgeMod) ModList.get().getModObjectById("ironbarrelforge").get();
	}

	@BeforeAll
	static void loadMod() throws Exception {
		load();
	}

	@Test
	void startCreatesElementsInSortOrderAndRegistersWhatTheyOffer() throws Exception {
		List<IronBarrelForgeModElements.ModElement> elements = load().elements.getElements();
		assertEquals(Arrays.asList(IronbarrelItemGroup.class, IronbarrelitemBlock.class, DiamondtierguiGui.class, NetheritebarrelguiGui.class),
				elements.stream().map(Object::getClass).collect(Collectors.toList()));
		// Sort order by sortid: the item group at 1, the block at 2, then the diamond GUI at 5
		// before the netherite GUI at 12.
		assertEquals(Arrays.asList(1, 2, 5, 12), elements.stream().map(element -> element.sortid).collect(Collectors.toList()));
		for (String name : new String[]{"netheritebarrelgui", "diamondtiergui"})
			assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("ironbarrelforge", name)), name);
		ResourceLocation barrel = new ResourceLocation("ironbarrelforge", "ironbarrelitem");
		// The same instance both ways: the static field is what was registered, and the registered
		// item is the one the block reports, so registerItem must wrap this very block.
		assertSame(IronbarrelitemBlock.block, ForgeRegistries.BLOCKS.getValue(barrel));
		assertSame(ForgeRegistries.ITEMS.getValue(barrel), IronbarrelitemBlock.block.func_199767_j());
		// Each GUI's two messages have an id of their own on the channel.
		Object[] messages = {new NetheritebarrelguiGui.ButtonPressedMessage(0, 0, 0, 0), new NetheritebarrelguiGui.GUISlotChangedMessage(0, 0, 0, 0, 0, 0),
				new DiamondtierguiGui.ButtonPressedMessage(0, 0, 0, 0), new DiamondtierguiGui.GUISlotChangedMessage(0, 0, 0, 0, 0, 0)};
		HashSet<Integer> ids = new HashSet<>();
		// encodeMessage yields the id under which the message's class was registered.
		for (Object message : messages)
			ids.add(IronBarrelForgeMod.PACKET_HANDLER.encodeMessage(message, new PacketBuffer(Unpooled.buffer())));
		// A set, so only distinct ids in the range 0 to 3 are checked, not which message got which
		// id.
		assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3)), ids);
	}

	@Test
	void tabShowsOneIronBarrelAndNoSearchBar() {
		ItemStack icon = IronbarrelItemGroup.tab.func_78016_d();
		Item barrel = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ironbarrelforge", "ironbarrelitem"));
		assertSame(barrel, icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
		assertSame(IronbarrelItemGroup.tab, barrel.func_77640_w());
		assertEquals("tabironbarrel", IronbarrelItemGroup.tab.func_78013_b());
		assertFalse(IronbarrelItemGroup.tab.hasSearchBar());
	}
}
