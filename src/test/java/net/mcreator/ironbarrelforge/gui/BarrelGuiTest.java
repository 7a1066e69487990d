/*
 * Drives both barrel container types the way the game does: opening with and without a sent
 * position, the slot layout, shift-click moves, closing, the client screen and the two network
 * messages. Every test loops over GUIS, so each check runs for both the 184-slot and the 112-slot
 * layout. Containers come straight from the registered ContainerType, with a player whose World
 * was built with true for the client or false for the server. barrel() reads a container's barrel
 * slots by casting it to a Supplier of an index-to-slot map, so both containers have to implement
 * that.
 */
package net.mcreator.ironbarrelforge.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.ironbarrelforge.IronBarrelForgeMod;
import net.mcreator.ironbarrelforge.IronBarrelForgeModTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class BarrelGuiTest {
	/**
	 * Any position other than 0,64,0, which the first test keeps empty.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, -7);
	/**
	 * Each GUI: its name, its barrel slots, the x of its first inventory column, its screen.
	 */
	private static final Object[][] GUIS = {{"netheritebarrelgui", 184, 136, NetheritebarrelguiGuiWindow.class},
			{"diamondtiergui", 112, 50, DiamondtierguiGuiWindow.class}};
	/**
	 * A plain item with the default stack limit of 64, which the merge and shift-click numbers
	 * rely on.
	 */
	private static final Item STONE = new Item(new Item.Properties());

	@BeforeAll
	static void load() throws Exception {
		IronBarrelForgeModTest.load();
	}

	private static ContainerType<?> type(Object[] gui) {
		return ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("ironbarrelforge", (String) gui[0]));
	}

	private static <T> LazyOptional<T> offer(Capability<T> cap, IItemHandler handler) {
		// Gives the handler for the item-handler capability and an empty LazyOptional for any
		// other.
		return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, LazyOptional.of(() -> handler));
	}

	/**
	 * A handler whose slot 0 holds marker.
	 */
	private static ItemStackHandler holding(ItemStack marker) {
		// 184 slots, the larger barrel's count, so every barrel slot has a handler slot behind it.
		ItemStackHandler handler = new ItemStackHandler(184);
		handler.setStackInSlot(0, marker);
		return handler;
	}

	/**
	 * What the server sends on opening: a position, then the given bytes.
	 */
	private static PacketBuffer sent(BlockPos pos, int... bytes) {
		// As the first test's asserts show, nothing after the position means the block there, 0
		// the main hand, 5 the off hand, and 0 followed by an entity's id that entity.
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		for (int b : bytes)
			buffer.writeByte(b);
		return buffer;
	}

	private static Container open(Object[] gui, PlayerEntity player, PacketBuffer extraData) {
		// Window id 1; extraData may be null for an unbound barrel.
		return type(gui).create(1, player.field_71071_by, extraData);
	}

	@SuppressWarnings("unchecked")
	private static Map<Integer, Slot> barrel(Container container) {
		// Throws ClassCastException for a container that is not such a Supplier.
		return ((Supplier<Map<Integer, Slot>>) container).get();
	}

	private static void assertStack(Item item, int count, ItemStack stack) {
		assertSame(item, stack.func_77973_b());
		assertEquals(count, stack.func_190916_E());
	}

	private static void assertSlot(int index, int x, int y, Slot slot) {
		assertEquals(index, slot.getSlotIndex());
		assertEquals(x, slot.field_75223_e);
		assertEquals(y, slot.field_75221_f);
	}

	private static List<ItemStack> dropped(World world) {
		return world.entitiesById.values().stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).func_92059_d())
				.collect(Collectors.toList());
	}

	@Test
	void openBindsTheSentSourceAndLaysOutBarrelInventoryHotbar() {
		for (Object[] gui : GUIS) {
			int slots = (Integer) gui[1], x = (Integer) gui[2];
			World world = new World(false);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			ItemStack inChest = new ItemStack(STONE, 1), inCart = new ItemStack(STONE, 2);
			world.func_175690_a(POS, new TileEntity() {
				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					return offer(cap, holding(inChest));
				}
			});
			// Added to the world so that its id, sent in the buffer, can be looked up.
			Entity cart = new Entity(world) {
				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					return offer(cap, holding(inCart));
				}
			};
			world.func_217376_c(cart);
			// A pouch's handler holds the pouch itself in slot 0.
			Item pouch = new Item(new Item.Properties()) {
				@Override
				public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
					// A new handler for every stack, so each hand's pouch has its own, and slot 0
					// tells them apart.
					ItemStackHandler handler = holding(stack);
					return new ICapabilityProvider() {
						@Override
						public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
							return offer(cap, handler);
						}
					};
				}
			};
			ItemStack mainHand = new ItemStack(pouch, 1), offHand = new ItemStack(pouch, 1);
			// mainHand goes in the inventory at index field_70461_c and offHand in slot 0 of
			// field_184439_c, where open() then finds them for bytes 0 and 5.
			player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, mainHand);
			player.field_71071_by.field_184439_c.set(0, offHand);

			assertSame(inChest, barrel(open(gui, player, sent(POS))).get(0).func_75211_c());
			assertSame(mainHand, barrel(open(gui, player, sent(POS, 0))).get(0).func_75211_c());
			assertSame(offHand, barrel(open(gui, player, sent(POS, 5))).get(0).func_75211_c());
			// The 0 from the hand case, followed by the cart's id, selects the cart rather than
			// the main hand.
			assertSame(inCart, barrel(open(gui, player, sent(POS, 0).func_150787_b(cart.func_145782_y()))).get(0).func_75211_c());
			// Nothing offers a handler there, or nothing was sent: the container's own empty handler.
			assertTrue(barrel(open(gui, player, sent(new BlockPos(0, 64, 0)))).get(0).func_75211_c().func_190926_b());
			Container unbound = open(gui, player, null);
			assertTrue(barrel(unbound).get(0).func_75211_c().func_190926_b());

			List<Slot> all = unbound.field_75151_b;
			// 36 player slots come after the barrel: 184 + 36 = 220 for the netherite barrel.
			assertEquals(slots + 36, all.size());
			for (int i = 0; i < slots; i++) {
				assertTrue(all.get(i) instanceof SlotItemHandler);
				assertEquals(i, all.get(i).getSlotIndex());
				// The map is keyed by handler index and holds the same Slot objects as the list.
				assertSame(all.get(i), barrel(unbound).get(i));
			}
			// Container index slots + k is inventory index 9 + k: three rows at y 163, 181 and
			// 199, and nine columns 18 apart from x to x + 144.
			assertSlot(9, x, 163, all.get(slots));
			assertSlot(35, x + 144, 199, all.get(slots + 26));
			// The hotbar follows as inventory 0 to 8, in one row at y 221.
			assertSlot(0, x, 221, all.get(slots + 27));
			assertSlot(8, x + 144, 221, all.get(slots + 35));
		}
	}

	@Test
	void shiftClickMovesBetweenBarrelInventoryAndHotbar() {
		for (Object[] gui : GUIS) {
			int slots = (Integer) gui[1];
			ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
			List<ItemStack> inventory = player.field_71071_by.field_70462_a;
			Container container = open(gui, player, null);
			// Inventory index 9 is container index slots, clicked next.
			inventory.set(9, new ItemStack(STONE, 40));
			container.func_82846_b(player, slots);
			assertStack(STONE, 40, barrel(container).get(0).func_75211_c());
			assertTrue(inventory.get(9).func_190926_b());
			// From the barrel, the player's slots fill from the last: hotbar slot 8.
			container.func_82846_b(player, 0);
			assertStack(STONE, 40, inventory.get(8));
			// A full barrel sends main inventory to the hotbar and the hotbar to the main inventory.
			Item other = new Item(new Item.Properties());
			for (int i = 0; i < slots; i++)
				barrel(container).get(i).func_75215_d(new ItemStack(other, 64));
			inventory.set(10, new ItemStack(STONE, 10));
			// slots + 1 is inventory index 10; with no room in the barrel, its 10 join the 40 in
			// hotbar slot 8, making 50.
			container.func_82846_b(player, slots + 1);
			assertStack(STONE, 50, inventory.get(8));
			assertTrue(inventory.get(10).func_190926_b());
			// slots + 35 is hotbar index 8; the 50 move to inventory index 9, the first main slot,
			// which was emptied earlier.
			container.func_82846_b(player, slots + 35);
			assertStack(STONE, 50, inventory.get(9));
			assertTrue(inventory.get(8).func_190926_b());
		}
	}

	@Test
	void mergeTopsUpToTheLowerLimitThenFillsOneEmptySlot() {
		for (Object[] gui : GUIS) {
			int slots = (Integer) gui[1];
			ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
			Container container = open(gui, player, null);
			// An item whose stacks top out at 16, below the 64 a barrel slot allows.
			Item pearl = new Item(new Item.Properties().func_200917_a(16));
			barrel(container).get(0).func_75215_d(new ItemStack(pearl, 10));
			player.field_71071_by.field_70462_a.set(9, new ItemStack(pearl, 20));
			// Of the 20 pearls, 6 top slot 0 up from 10 to 16, and the other 14 go to slot 1, the
			// first empty one.
			container.func_82846_b(player, slots);
			assertStack(pearl, 16, barrel(container).get(0).func_75211_c());
			assertStack(pearl, 14, barrel(container).get(1).func_75211_c());
			assertTrue(player.field_71071_by.field_70462_a.get(9).func_190926_b());
			// Above the slot's limit, one empty slot takes 64 and the rest stays where it was.
			player.field_71071_by.field_70462_a.set(10, new ItemStack(STONE, 100));
			container.func_82846_b(player, slots + 1);
			assertStack(STONE, 64, barrel(container).get(2).func_75211_c());
			assertStack(STONE, 36, player.field_71071_by.field_70462_a.get(10));
			// Slot 3 still being empty shows that a single move fills at most one empty slot.
			assertTrue(barrel(container).get(3).func_75211_c().func_190926_b());
		}
	}

	@Test
	void closeGivesBackOrDropsAnUnboundBarrelAndLeavesABoundOne() {
		for (Object[] gui : GUIS) {
			// Alive and connected: back into the inventory.
			ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
			// Unbound, so the items sit in the container's own handler.
			closeHoldingFive(gui, player, null);
			// Given back to the first free slot, index 0.
			assertStack(STONE, 5, player.field_71071_by.field_70462_a.get(0));
			assertTrue(dropped(player.field_70170_p).isEmpty());
			// A full inventory: what does not fit is dropped.
			ServerPlayerEntity full = new ServerPlayerEntity(new World(false));
			// One stack object fills all 36 slots, leaving no room; nothing merges into it, since
			// it is a different item.
			Collections.fill(full.field_71071_by.field_70462_a, new ItemStack(new Item(new Item.Properties()), 64));
			closeHoldingFive(gui, full, null);
			assertStack(STONE, 5, dropped(full.field_70170_p).get(0));
			// Dead or disconnected: dropped into the world.
			ServerPlayerEntity dead = new ServerPlayerEntity(new World(false)), gone = new ServerPlayerEntity(new World(false));
			dead.field_70128_L = true;
			gone.disconnect();
			for (ServerPlayerEntity away : new ServerPlayerEntity[]{dead, gone}) {
				closeHoldingFive(gui, away, null);
				assertStack(STONE, 5, dropped(away.field_70170_p).get(0));
				// Nothing was put into the inventory before dropping.
				assertTrue(away.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
			}
			// Bound: the items stay in the chest.
			ServerPlayerEntity owner = new ServerPlayerEntity(new World(false));
			ItemStackHandler chest = new ItemStackHandler(184);
			owner.field_70170_p.func_175690_a(POS, new TileEntity() {
				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					return offer(cap, chest);
				}
			});
			// The sent position binds the chest, so the 5 stone were in the chest's handler from
			// the start and closing moves nothing.
			closeHoldingFive(gui, owner, sent(POS));
			assertStack(STONE, 5, chest.getStackInSlot(0));
			assertTrue(owner.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
			// The client's copy moves nothing.
			PlayerEntity client = new PlayerEntity(new World(true)) {
			};
			assertStack(STONE, 5, barrel(closeHoldingFive(gui, client, null)).get(0).func_75211_c());
			assertTrue(dropped(client.field_70170_p).isEmpty());
		}
	}

	/**
	 * Opens, puts 5 stone in barrel slot 0, closes, and returns the container so callers can see
	 * what stayed.
	 */
	private static Container closeHoldingFive(Object[] gui, PlayerEntity player, PacketBuffer extraData) {
		Container container = open(gui, player, extraData);
		barrel(container).get(0).func_75215_d(new ItemStack(STONE, 5));
		container.func_75134_a(player);
		return container;
	}

	@Test
	void screenOpensCentredAroundEverySlotWithItsTexture() {
		for (Object[] gui : GUIS) {
			ContainerScreen<?> screen = screen(type(gui), new PlayerEntity(new World(true)) {
			});
			screen.init(Minecraft.func_71410_x(), 854, 480);
			screen.render(0, 0, 0);
			assertSame(gui[3], screen.getClass());
			// Integer halves: (854 - 260) / 2 = 297 for the diamond panel, (854 - 432) / 2 = 211
			// for the netherite one, and (480 - 245) / 2 = 117 for both.
			assertEquals((854 - screen.field_146999_f) / 2, screen.field_147003_i);
			assertEquals((480 - screen.field_147000_g) / 2, screen.field_147009_r);
			// render drew the background, which bound the texture named after the GUI.
			assertEquals(new ResourceLocation("ironbarrelforge", "textures/" + gui[0] + ".png"), Minecraft.func_71410_x().func_110434_K().bound);
			// Each slot is 16 wide and high and must fit the panel: the netherite hotbar's last
			// slot at x 280 ends at 296 of 432, and the bottom row at 221 + 16 = 237 of 245.
			for (Slot slot : open(gui, new ServerPlayerEntity(new World(false)), null).field_75151_b)
				assertTrue(slot.field_75223_e >= 0 && slot.field_75223_e + 16 <= screen.field_146999_f && slot.field_75221_f + 16 <= screen.field_147000_g);
		}
	}

	private static <T extends Container> ContainerScreen<T> screen(ContainerType<T> type, PlayerEntity player) {
		StringTextComponent title = new StringTextComponent("barrel");
		T container = type.create(1, player.field_71071_by, null);
		return ScreenManager.getScreenFactory(type, Minecraft.func_71410_x(), 1, title).get().create(container, player.field_71071_by, title);
	}

	@Test
	void messagesReachTheServerWhereTheSendersWorldChecksThePosition() throws Exception {
		// In both message kinds, the second to fourth arguments carry the position 1,2,3 that the
		// handler checks; the rest are arbitrary values compared after the round trip.
		Object[] messages = {new NetheritebarrelguiGui.ButtonPressedMessage(7, 1, 2, 3), new NetheritebarrelguiGui.GUISlotChangedMessage(4, 1, 2, 3, 5, 6),
				new DiamondtierguiGui.ButtonPressedMessage(7, 1, 2, 3), new DiamondtierguiGui.GUISlotChangedMessage(4, 1, 2, 3, 5, 6)};
		for (Object message : messages) {
			List<BlockPos> checked = new ArrayList<>();
			// Records every position the handler passes to func_175667_e.
			ServerPlayerEntity sender = new ServerPlayerEntity(new World(false) {
				@Override
				public boolean func_175667_e(BlockPos pos) {
					checked.add(pos);
					return super.func_175667_e(pos);
				}
			});
			List<Runnable> serverThread = new ArrayList<>();
			// The context queues server work into serverThread instead of running it, so the test
			// can look before and after.
			NetworkEvent.Context context = new NetworkEvent.Context(sender, serverThread::add);
			IronBarrelForgeMod.PACKET_HANDLER.sendToServer(message);
			// Takes the packet that sendToServer queued and hands it to the channel with this
			// context, as the server would.
			Object received = IronBarrelForgeMod.PACKET_HANDLER.receive(IronBarrelForgeMod.PACKET_HANDLER.toServer.remove(), context);
			assertEquals(fields(message), fields(received));
			// Handled at once, but the position check waits for the queued work.
			assertTrue(context.getPacketHandled());
			assertTrue(checked.isEmpty());
			serverThread.forEach(Runnable::run);
			// Exactly one check, at the message's position.
			assertEquals(Collections.singletonList(new BlockPos(1, 2, 3)), checked);
		}
	}

	/**
	 * Collects declared field values, so encoder and decoder must carry every field; field.get
	 * without setAccessible needs them to be non-private.
	 */
	private static List<Object> fields(Object message) throws IllegalAccessException {
		List<Object> values = new ArrayList<>();
		for (Field field : message.getClass().getDeclaredFields())
			values.add(field.get(message));
		return values;
	}
}
