// Does Forge's part through the stand-in in stubs/: loads the mod, prints what it registered, then opens
// each barrel GUI as a player would.
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeExample {
	/**
	 * Where play puts the chest; a bound container is sent this position and takes its slots from
	 * the chest's handler.
	 */
	private static final BlockPos CHEST = new BlockPos(0, 64, 0);
	private static PrintStream out;
	private static Item barrel;

	public static void main(String[] args) throws Exception {
		// UTF-8 with autoflush, so the × in sizes prints under any default charset and lines show
		// even if a later step throws.
		out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		// Must come first: the registries below hold the mod's entries only once its registry
		// handlers have run.
		ModLoader.loadMods();
		ForgeRegistries.BLOCKS.getValues().forEach(block -> out.println("block " + block.getRegistryName()));
		ForgeRegistries.ITEMS.getValues().forEach(item -> out.println("item " + item.getRegistryName() + " in tab " + item.func_77640_w().func_78013_b()));
		for (ItemGroup tab : ItemGroup.field_78032_a)
			out.println("tab " + tab.func_78013_b() + ", icon " + tab.func_78016_d() + ", search bar " + tab.hasSearchBar());
		// Registered by IronbarrelitemBlock; play hands out 40 of it.
		barrel = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ironbarrelforge", "ironbarrelitem"));
		// Three server runs per type: bound, unbound, and unbound with the player disconnected
		// before closing.
		for (ContainerType<?> type : ForgeRegistries.CONTAINERS.getValues()) {
			out.println("container type " + type.getRegistryName());
			openScreen(type);
			play(type, true, false);
			play(type, false, false);
			play(type, false, true);
		}
	}

	/**
	 * The client's part: the screen bound to the container type, in an 854x480 window, one frame.
	 */
	private static <T extends Container> void openScreen(ContainerType<T> type) {
		// Its texture manager records the last texture bound.
		Minecraft mc = Minecraft.func_71410_x();
		PlayerEntity player = new PlayerEntity(new World(true)) {
		};
		StringTextComponent title = new StringTextComponent(type.getRegistryName().func_110623_a());
		// No extra data, so the container uses its own empty handler.
		T container = type.create(1, player.field_71071_by, null);
		// Optional.get throws if no screen factory is registered for this type.
		ContainerScreen<T> screen = ScreenManager.getScreenFactory(type, mc, 1, title).get().create(container, player.field_71071_by, title);
		// Centres the panel: 260×245 lands at 297,117 and 432×245 at 211,117.
		screen.init(mc, 854, 480);
		// Drawing the background binds the GUI's texture, which the print reads back from
		// textures.bound.
		screen.render(0, 0, 0);
		TextureManager textures = mc.func_110434_K();
		out.println("  screen " + screen.getClass().getName() + " \"" + screen.getTitle().getString() + "\" " + screen.field_146999_f + "×"
				+ screen.field_147000_g + " at " + screen.field_147003_i + "," + screen.field_147009_r + " of 854×480, texture " + textures.bound
				+ " (" + textures.boundImage.getWidth() + "×" + textures.boundImage.getHeight() + ")");
	}

	/**
	 * The server's part: opens the GUI bound to a chest or unbound, shift-clicks a stack into the
	 * barrel, back out and in again, then closes it.
	 */
	private static void play(ContainerType<?> type, boolean bound, boolean disconnects) {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// 184 slots, as many as the larger barrel has.
		ItemStackHandler chest = new ItemStackHandler(184);
		world.func_175690_a(CHEST, new TileEntity() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				// Only the item-handler capability gets the chest; any other capability gets an
				// empty LazyOptional.
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, LazyOptional.of(() -> chest));
			}
		});
		// When bound, the extra data is only the position, so the container uses the chest's
		// handler; null leaves it with its own.
		Container container = type.create(1, player.field_71071_by, bound ? new PacketBuffer(Unpooled.buffer()).func_179255_a(CHEST) : null);
		// Slots run barrel first, then 27 inventory and 9 hotbar, so 220 slots mean 184 barrel
		// slots.
		int barrelSlots = container.field_75151_b.size() - 36;
		out.println("  " + (bound ? "bound to the chest at " + CHEST : "unbound") + ", " + barrelSlots + " barrel slots");
		// Inventory index 9, the first main-inventory slot, is container index barrelSlots.
		player.field_71071_by.field_70462_a.set(9, new ItemStack(barrel, 40));
		report("given", container, player, world, barrelSlots);
		container.func_82846_b(player, barrelSlots);
		report("shift-click inventory slot 9", container, player, world, barrelSlots);
		// From the barrel, the player's slots fill from the last, so the 40 go to hotbar slot 8.
		container.func_82846_b(player, 0);
		report("shift-click barrel slot 0", container, player, world, barrelSlots);
		container.func_82846_b(player, container.field_75151_b.size() - 1);
		report("shift-click hotbar slot 8", container, player, world, barrelSlots);
		// Once the player is disconnected, closing an unbound barrel drops its contents into the
		// world.
		if (disconnects)
			player.disconnect();
		// Unbound: the contents go back to the player or are dropped. Bound: they stay in the
		// chest.
		container.func_75134_a(player);
		report(disconnects ? "close after the player disconnected" : "close", container, player, world, barrelSlots);
	}

	private static void report(String step, Container container, PlayerEntity player, World world, int barrelSlots) {
		StringBuilder line = new StringBuilder("    " + step + " ->");
		for (int i = 0; i < barrelSlots; i++)
			if (container.field_75151_b.get(i).func_75216_d())
				line.append(" barrel slot ").append(i).append(" ").append(container.field_75151_b.get(i).func_75211_c()).append(";");
		for (int i = 0; i < 36; i++)
			if (!player.field_71071_by.field_70462_a.get(i).func_190926_b())
				line.append(" inventory slot ").append(i).append(" ").append(player.field_71071_by.field_70462_a.get(i)).append(";");
		// Dropped stacks exist only as item entities in the world.
		for (Entity entity : world.entitiesById.values())
			if (entity instanceof ItemEntity)
				line.append(" dropped ").append(((ItemEntity) entity).func_92059_d()).append(";");
		out.println(line);
	}
}
