/*
 * Registers a 112-slot inventory screen under the registry name "diamondtiergui", together with
 * its container logic and two client-to-server network messages. The constructor registers both
 * message codecs and the container type. The type itself is registered when the mod-bus registry
 * event fires, and the client screen factory is bound later through the deferred work queue. Each
 * time the container opens, it decodes a position from the open packet, plus an optional hand byte
 * or entity id, to choose which item handler backs the slots. Shift-clicks and merges move stacks
 * between the 112 custom slots and the 36 player slots. Both message handlers hand their work to
 * the main thread before calling the position-guarded action methods at the bottom.
 */
package net.mcreator.ironbarrelforge.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ironbarrelforge.IronBarrelForgeMod;
import net.mcreator.ironbarrelforge.IronBarrelForgeModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@IronBarrelForgeModElements.ModElement.Tag
public class DiamondtierguiGui extends IronBarrelForgeModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Set once by the constructor and then read by the registry handler, the client screen binding
	 * and every container's super call, so a container built before the constructor ran would
	 * carry a null type.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public DiamondtierguiGui(IronBarrelForgeModElements instance) {
		super(instance, 5);
		// Each message is registered with an encoder, a decoding constructor and a handler; the
		// encoder's write order must match the decoder's read order.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registered on the mod event bus because that is where registry events are posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}
	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Names the single shared type instance and adds it to the container registry.
			event.getRegistry().register(containerType.setRegistryName("diamondtiergui"));
		}
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// Deferred so the screen factory binding runs on the main thread after parallel mod setup;
		// the annotation keeps this method out of dedicated-server builds.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, DiamondtierguiGuiWindow::new));
	}
	public static class GuiContainerModFactory implements IContainerFactory {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}
	/**
	 * Pairs 112 handler-backed slots (container indices 0 to 111) with 27 main-inventory slots
	 * (112 to 138) and 9 hotbar slots (139 to 147); the transfer code hard-codes 112 and 139, so
	 * adding or reordering slots means changing those bounds too.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * Starts as a fresh 112-slot handler and is replaced by an item, entity or block
		 * capability when one is found; the slots below address indices 0 to 111 of whichever
		 * handler ends up here.
		 */
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * True only when internal came from a capability; the close handler uses it to decide
		 * whether the fresh handler's items must go back to the player.
		 */
		private boolean bound = false;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			this.internal = new ItemStackHandler(112);
			BlockPos pos = null;
			// Without extra data the position stays null, the fresh handler is kept and x, y and z
			// stay at zero.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// The bytes left after the position choose the source: exactly one byte is a hand
				// index, more than one is a padding byte followed by a variable-length entity id,
				// and none means the block at the position.
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					// 0 selects the main hand; any other value selects the off hand.
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					// If the held stack has no item-handler capability, internal keeps the fresh
					// handler and bound stays false.
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> {
								this.internal = capability;
								this.bound = true;
							});
				} else if (extraData.readableBytes() > 1) {
					extraData.readByte(); // drop padding
					// An id that matches no entity in this world leaves the fresh handler in
					// place.
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> {
									this.internal = capability;
									this.bound = true;
								});
				} else { // might be bound to block
					// Looks up the block entity at the decoded position; a missing block entity,
					// or one without the capability, falls back to the fresh handler.
					TileEntity ent = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (ent != null) {
						ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> {
									this.internal = capability;
									this.bound = true;
								});
					}
				}
			}
			// Each put adds the slot to the container, so its container index equals its handler
			// index, and keeps it in customSlots under the same key. The layout is a 14-column by
			// 8-row grid with an 18-pixel pitch starting at (5, 19): slots 0 to 13 form the top
			// row, 14 to 55 fill columns x=5 to 95 of the lower rows in a shuffled order, and 56
			// to 111 fill columns x=113 to 239 row by row.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 5, 19) {
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 23, 19) {
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 41, 19) {
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 59, 19) {
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 77, 19) {
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 95, 19) {
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 113, 19) {
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 131, 19) {
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 149, 19) {
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 167, 19) {
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 185, 19) {
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 203, 19) {
			}));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 221, 19) {
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 239, 19) {
			}));
			// Example of the shuffle: slot 14 sits at (5, 37), one row below slot 0, while slot 23
			// is at (5, 73) and slot 16 at (23, 73), so handler order does not follow screen order
			// in this block.
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 5, 37) {
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 5, 55) {
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 23, 73) {
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 5, 91) {
			}));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 5, 109) {
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 5, 127) {
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 5, 145) {
			}));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 23, 37) {
			}));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 23, 55) {
			}));
			this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 5, 73) {
			}));
			this.customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 23, 109) {
			}));
			this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 23, 91) {
			}));
			this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 23, 127) {
			}));
			this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 23, 145) {
			}));
			this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 41, 37) {
			}));
			this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 41, 55) {
			}));
			this.customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 41, 73) {
			}));
			this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 41, 91) {
			}));
			this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 41, 127) {
			}));
			this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 41, 109) {
			}));
			this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 41, 145) {
			}));
			this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 59, 37) {
			}));
			this.customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 59, 55) {
			}));
			this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 59, 73) {
			}));
			this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 59, 91) {
			}));
			this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 59, 127) {
			}));
			this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 59, 109) {
			}));
			this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 59, 145) {
			}));
			this.customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 77, 37) {
			}));
			this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 77, 55) {
			}));
			this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 77, 73) {
			}));
			this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 77, 91) {
			}));
			this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 77, 109) {
			}));
			this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 77, 127) {
			}));
			this.customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 77, 145) {
			}));
			this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 95, 37) {
			}));
			this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 95, 55) {
			}));
			this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 95, 73) {
			}));
			this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 95, 91) {
			}));
			this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 95, 109) {
			}));
			this.customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 95, 127) {
			}));
			this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 95, 145) {
			}));
			// From here each row of eight runs left to right; slot 60, for example, is at x = 113
			// + 4*18 = 185 on row y = 37.
			this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 113, 37) {
			}));
			this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 131, 37) {
			}));
			this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 149, 37) {
			}));
			this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 167, 37) {
			}));
			this.customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 185, 37) {
			}));
			this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 203, 37) {
			}));
			this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 221, 37) {
			}));
			this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 239, 37) {
			}));
			this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 113, 55) {
			}));
			this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 131, 55) {
			}));
			this.customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 149, 55) {
			}));
			this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 167, 55) {
			}));
			this.customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 185, 55) {
			}));
			this.customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 203, 55) {
			}));
			this.customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 221, 55) {
			}));
			this.customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 239, 55) {
			}));
			this.customSlots.put(72, this.func_75146_a(new SlotItemHandler(internal, 72, 113, 73) {
			}));
			this.customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 131, 73) {
			}));
			this.customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 149, 73) {
			}));
			this.customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 167, 73) {
			}));
			this.customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 185, 73) {
			}));
			this.customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 203, 73) {
			}));
			this.customSlots.put(78, this.func_75146_a(new SlotItemHandler(internal, 78, 221, 73) {
			}));
			this.customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 239, 73) {
			}));
			this.customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 113, 91) {
			}));
			this.customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 131, 91) {
			}));
			this.customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 149, 91) {
			}));
			this.customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 167, 91) {
			}));
			this.customSlots.put(84, this.func_75146_a(new SlotItemHandler(internal, 84, 185, 91) {
			}));
			this.customSlots.put(85, this.func_75146_a(new SlotItemHandler(internal, 85, 203, 91) {
			}));
			this.customSlots.put(86, this.func_75146_a(new SlotItemHandler(internal, 86, 221, 91) {
			}));
			this.customSlots.put(87, this.func_75146_a(new SlotItemHandler(internal, 87, 239, 91) {
			}));
			this.customSlots.put(88, this.func_75146_a(new SlotItemHandler(internal, 88, 113, 109) {
			}));
			this.customSlots.put(89, this.func_75146_a(new SlotItemHandler(internal, 89, 131, 109) {
			}));
			this.customSlots.put(90, this.func_75146_a(new SlotItemHandler(internal, 90, 149, 109) {
			}));
			this.customSlots.put(91, this.func_75146_a(new SlotItemHandler(internal, 91, 167, 109) {
			}));
			this.customSlots.put(92, this.func_75146_a(new SlotItemHandler(internal, 92, 185, 109) {
			}));
			this.customSlots.put(93, this.func_75146_a(new SlotItemHandler(internal, 93, 203, 109) {
			}));
			this.customSlots.put(94, this.func_75146_a(new SlotItemHandler(internal, 94, 221, 109) {
			}));
			this.customSlots.put(95, this.func_75146_a(new SlotItemHandler(internal, 95, 239, 109) {
			}));
			this.customSlots.put(96, this.func_75146_a(new SlotItemHandler(internal, 96, 113, 127) {
			}));
			this.customSlots.put(97, this.func_75146_a(new SlotItemHandler(internal, 97, 131, 127) {
			}));
			this.customSlots.put(98, this.func_75146_a(new SlotItemHandler(internal, 98, 149, 127) {
			}));
			this.customSlots.put(99, this.func_75146_a(new SlotItemHandler(internal, 99, 167, 127) {
			}));
			this.customSlots.put(100, this.func_75146_a(new SlotItemHandler(internal, 100, 185, 127) {
			}));
			this.customSlots.put(101, this.func_75146_a(new SlotItemHandler(internal, 101, 203, 127) {
			}));
			this.customSlots.put(102, this.func_75146_a(new SlotItemHandler(internal, 102, 221, 127) {
			}));
			this.customSlots.put(103, this.func_75146_a(new SlotItemHandler(internal, 103, 239, 127) {
			}));
			this.customSlots.put(104, this.func_75146_a(new SlotItemHandler(internal, 104, 113, 145) {
			}));
			this.customSlots.put(105, this.func_75146_a(new SlotItemHandler(internal, 105, 131, 145) {
			}));
			this.customSlots.put(106, this.func_75146_a(new SlotItemHandler(internal, 106, 149, 145) {
			}));
			this.customSlots.put(107, this.func_75146_a(new SlotItemHandler(internal, 107, 167, 145) {
			}));
			this.customSlots.put(108, this.func_75146_a(new SlotItemHandler(internal, 108, 185, 145) {
			}));
			this.customSlots.put(109, this.func_75146_a(new SlotItemHandler(internal, 109, 203, 145) {
			}));
			this.customSlots.put(110, this.func_75146_a(new SlotItemHandler(internal, 110, 221, 145) {
			}));
			this.customSlots.put(111, this.func_75146_a(new SlotItemHandler(internal, 111, 239, 145) {
			}));
			// Adds player inventory indices 9 to 35 as container indices 112 to 138; for si=2,
			// sj=8 the inventory index is 8 + 3*9 = 35, drawn at (50 + 8*18, 163 + 2*18) = (194,
			// 199).
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 50 + sj * 18, 163 + si * 18));
			// Adds hotbar inventory indices 0 to 8 as container indices 139 to 147, in one row at
			// y=221 below the main inventory.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 50 + si * 18, 221));
		}
		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack slotStack = slot.func_75211_c();
				itemstack = slotStack.func_77946_l();
				// A stack in a custom slot goes to the player slots, filled from the hotbar end
				// backwards.
				if (index < 112) {
					if (!this.func_75135_a(slotStack, 112, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					slot.func_75220_a(slotStack, itemstack);
				} else if (!this.func_75135_a(slotStack, 0, 112, false)) {
					if (index < 139) {
						if (!this.func_75135_a(slotStack, 139, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(slotStack, 112, 139, false))
							return ItemStack.field_190927_a;
					}
					// Every path through this fallback branch returns empty, including when the
					// main-inventory or hotbar move placed items.
					return ItemStack.field_190927_a;
				}
				// Clears the slot when the whole stack moved; otherwise marks it changed so the
				// reduced count is synced.
				if (slotStack.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// An unchanged count means nothing moved, so empty is returned to end the repeat.
				if (slotStack.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
				// Notifies the slot that the player took the moved items.
				slot.func_190901_a(playerIn, slotStack);
			}
			return itemstack;
		}
		@Override
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean merged = false;
			int i = startIndex;
			if (reverseDirection) {
				i = endIndex - 1;
			}
			// First pass tops up existing matching stacks. Example: 40 in a slot, 30 incoming,
			// limit 64. Then combinedCount=70 > 64, so the incoming stack drops by 24 to 6 and the
			// slot is set to 64.
			if (stack.func_77985_e()) {
				while (!stack.func_190926_b()) {
					if (reverseDirection) {
						if (i < startIndex) {
							break;
						}
					} else if (i >= endIndex) {
						break;
					}
					Slot slot = this.field_75151_b.get(i);
					ItemStack slotStack = slot.func_75211_c();
					// Combines only when the slot accepts its current stack, that stack is not
					// empty, and it matches the incoming stack.
					if (slot.func_75214_a(slotStack) && !slotStack.func_190926_b() && func_195929_a(stack, slotStack)) {
						int combinedCount = slotStack.func_190916_E() + stack.func_190916_E();
						// The cap is the smaller of the slot's limit and the item's own maximum
						// stack size.
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						if (combinedCount <= maxSize) {
							stack.func_190920_e(0);
							slotStack.func_190920_e(combinedCount);
							slot.func_75215_d(slotStack);
							merged = true;
						} else if (slotStack.func_190916_E() < maxSize) {
							stack.func_190918_g(maxSize - slotStack.func_190916_E());
							slotStack.func_190920_e(maxSize);
							slot.func_75215_d(slotStack);
							merged = true;
						}
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			// The second pass puts whatever is left into the first empty slot that accepts it,
			// scanning in the same direction as the first pass.
			if (!stack.func_190926_b()) {
				if (reverseDirection) {
					i = endIndex - 1;
				} else {
					i = startIndex;
				}
				while (true) {
					if (reverseDirection) {
						if (i < startIndex) {
							break;
						}
					} else if (i >= endIndex) {
						break;
					}
					Slot slot = this.field_75151_b.get(i);
					ItemStack slotStack = slot.func_75211_c();
					if (slotStack.func_190926_b() && slot.func_75214_a(stack)) {
						// Example: with 100 items and a slot limit of 64, 64 are placed and 36
						// stay in stack; the break then ends the pass, so at most one empty slot
						// is filled per call.
						if (stack.func_190916_E() > slot.func_75219_a()) {
							slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
						} else {
							slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
						}
						slot.func_75218_e();
						merged = true;
						break;
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			return merged;
		}
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Items are returned only on the server and only when the handler was not bound to an
			// item, entity or block, since a bound handler keeps its own items.
			if (!this.bound && (playerIn instanceof ServerPlayerEntity)) {
				// A living, still-connected player gets the items put back into the inventory; a
				// dead or disconnected player drops them into the world instead.
				if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity) || !((ServerPlayerEntity) playerIn).func_193105_t())) {
					for (int i = 0; i < internal.getSlots(); ++i) {
						// Extracting each slot's full count empties the handler as the items are
						// given back; for example, 20 items in slot 5 are extracted as 20.
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
					}
				} else {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
					}
				}
			}
		}
		private void slotChanged(int slotID, int changeType, int meta) {
			// Runs only on the client: it sends the change to the server and then applies the same
			// action locally, so both sides run it.
			if (this.world != null && this.world.func_201670_d()) {
				IronBarrelForgeMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotID, x, y, z, changeType, meta));
				handleSlotAction(entity, slotID, changeType, meta, x, y, z);
			}
		}
	}
	public static class ButtonPressedMessage {
		/**
		 * Wire order is buttonID, x, y, z, each a 4-byte int, for 16 bytes per message.
		 */
		int buttonID, x, y, z;
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}
		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is moved off the network thread onto the main game thread, where world
			// access happens; the packet is marked handled straight away.
			context.enqueueWork(() -> {
				handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
	public static class GUISlotChangedMessage {
		/**
		 * Wire order is slotID, x, y, z, changeType, meta, as six 4-byte ints.
		 */
		int slotID, x, y, z, changeType, meta;
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}
		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}
		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}
		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// handleSlotAction takes changeType and meta before the coordinates, so the
				// arguments are reordered here relative to the message fields.
				handleSlotAction(context.getSender(), message.slotID, message.changeType, message.meta, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
	/**
	 * Drops any request whose position is not loaded in the sender's world.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// ignore positions that are not loaded
		if (!entity.field_70170_p.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
	/**
	 * Uses the same loaded-position guard as the button action; it is called from the server
	 * handler and, on the client, directly from slotChanged.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		// ignore positions that are not loaded
		if (!entity.field_70170_p.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
