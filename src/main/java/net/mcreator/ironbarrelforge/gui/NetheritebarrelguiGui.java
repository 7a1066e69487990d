/*
 * Sets up a 184-slot storage menu for the mod and the two network messages it uses. The element's
 * constructor registers both messages and creates containerType. It then subscribes a listener
 * that registers containerType under "netheritebarrelgui" when the registry event fires, and on
 * the client initElements binds it to the window class. Each GuiContainerMod is built by the
 * factory from the opening PacketBuffer and takes its storage from a held item, an entity, the
 * block at the given position, or its own fallback handler. It adds 184 storage slots before 36
 * player slots, and the index ranges in func_82846_b rely on that order. Slot changes go to the
 * server as GUISlotChangedMessage and button presses as ButtonPressedMessage; their handlers call
 * handleSlotAction and handleButtonAction, which both check the position first.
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

/**
 * Mod element that owns this menu's container type and message types, built from the shared
 * IronBarrelForgeModElements instance.
 */
@IronBarrelForgeModElements.ModElement.Tag
public class NetheritebarrelguiGui extends IronBarrelForgeModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Static, so it is shared by every container, the registry listener and initElements; it stays
	 * null until this element's constructor runs, and those later users depend on that order.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public NetheritebarrelguiGui(IronBarrelForgeModElements instance) {
		super(instance, 12);
		// Each message is registered with its encoder, its decoding constructor and its handler;
		// the encoder's write order must match the constructor's read order field for field.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		// The factory passed here is what builds every GuiContainerMod for this type.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// The listener reads containerType when the registry event fires, so this subscription
		// must come after the assignment above.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	/**
	 * Subscribed on the mod event bus, where Forge fires registry events.
	 */
	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("netheritebarrelgui"));
		}
	}

	/**
	 * Client-only: binds the container type to the screen that draws it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// DeferredWorkQueue.runLater runs the binding on the main thread after the parallel setup
		// phase instead of during it.
		DeferredWorkQueue.runLater(() -> {
			ScreenManager.func_216911_a(containerType, NetheritebarrelguiGuiWindow::new);
		});
	}
	/**
	 * Called for each new container of this type; extraData is the buffer written when the menu
	 * was opened, and the constructor also accepts null.
	 */
	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * The menu's container; as a Supplier it hands out customSlots, so a caller can find a storage
	 * slot by its handler index.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		/**
		 * Block position read from extraData, or 0, 0, 0 when none is given; slotChanged copies
		 * these into its messages.
		 */
		int x, y, z;
		/**
		 * Starts as the fallback handler and is replaced when a capability is found; every
		 * SlotItemHandler below reads it, so it must be settled before the slots are created.
		 */
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * True only when internal came from an item, entity or block capability; func_75134_a uses
		 * it to decide whether the contents live only in this container.
		 */
		private boolean bound = false;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Fallback storage with one slot per storage slot added below; if no capability
			// replaces it, this container is its only holder.
			this.internal = new ItemStackHandler(184);
			BlockPos pos = null;
			// Without extraData, pos stays null, x, y and z keep their default 0, and the fallback
			// handler is used.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// After the position is read, the bytes left pick the source: exactly one means a
				// hand byte, more than one means a padding byte plus an entity id, and none means
				// the block at pos.
				if (extraData.readableBytes() == 1) { // bound to item
					// A hand value of 0 takes the stack from func_184614_ca; any other value takes
					// it from func_184592_cb.
					byte hand = extraData.readByte();
					ItemStack itemstack;
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					// ifPresent swaps internal only when the capability exists; an item without
					// one keeps the fallback handler and leaves bound false.
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					// The id read after the padding byte is looked up with func_73045_a; a null
					// result keeps the fallback handler.
					extraData.readByte(); // drop padding
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
					// The tile entity at pos supplies the storage only if it exists and exposes an
					// item-handler capability.
					TileEntity ent = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (ent != null) {
						ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
					}
				}
			}
			// Handler index n becomes container slot n because these are added first and in
			// ascending order, and func_82846_b treats indices below 184 as storage. Positions
			// form a grid with x from 10 to 406 and y from 19 to 145, both in steps of 18, which
			// gives 23 columns by 8 rows, so 23 * 8 = 184 cells; the handler indices do not follow
			// row order across the grid.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 10, 19) {
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 28, 19) {
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 46, 19) {
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 64, 19) {
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 82, 19) {
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 100, 19) {
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 118, 19) {
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 136, 19) {
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 154, 19) {
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 172, 19) {
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 190, 19) {
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 208, 19) {
			}));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 226, 19) {
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 244, 19) {
			}));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 262, 19) {
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 100, 37) {
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 370, 37) {
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 190, 55) {
			}));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 28, 73) {
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 280, 73) {
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 118, 91) {
			}));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 280, 19) {
			}));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 118, 37) {
			}));
			this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 352, 37) {
			}));
			this.customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 46, 73) {
			}));
			this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 208, 55) {
			}));
			this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 298, 73) {
			}));
			this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 136, 91) {
			}));
			this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 298, 19) {
			}));
			this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 136, 37) {
			}));
			this.customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 388, 37) {
			}));
			this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 226, 55) {
			}));
			this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 316, 73) {
			}));
			this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 64, 73) {
			}));
			this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 154, 91) {
			}));
			this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 316, 19) {
			}));
			this.customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 154, 37) {
			}));
			this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 406, 37) {
			}));
			this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 244, 55) {
			}));
			this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 334, 73) {
			}));
			this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 82, 73) {
			}));
			this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 172, 91) {
			}));
			this.customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 334, 19) {
			}));
			this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 172, 37) {
			}));
			this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 10, 55) {
			}));
			this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 262, 55) {
			}));
			this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 100, 73) {
			}));
			this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 352, 73) {
			}));
			this.customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 190, 91) {
			}));
			this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 352, 19) {
			}));
			this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 190, 37) {
			}));
			this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 28, 55) {
			}));
			this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 280, 55) {
			}));
			this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 118, 73) {
			}));
			this.customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 370, 73) {
			}));
			this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 208, 91) {
			}));
			this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 370, 19) {
			}));
			this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 388, 19) {
			}));
			this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 406, 19) {
			}));
			this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 10, 37) {
			}));
			this.customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 28, 37) {
			}));
			this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 46, 37) {
			}));
			this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 64, 37) {
			}));
			this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 82, 37) {
			}));
			this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 208, 37) {
			}));
			this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 226, 37) {
			}));
			this.customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 244, 37) {
			}));
			this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 262, 37) {
			}));
			this.customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 280, 37) {
			}));
			this.customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 298, 37) {
			}));
			this.customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 316, 37) {
			}));
			this.customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 334, 37) {
			}));
			this.customSlots.put(72, this.func_75146_a(new SlotItemHandler(internal, 72, 46, 55) {
			}));
			this.customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 64, 55) {
			}));
			this.customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 82, 55) {
			}));
			this.customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 100, 55) {
			}));
			this.customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 118, 55) {
			}));
			this.customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 136, 55) {
			}));
			this.customSlots.put(78, this.func_75146_a(new SlotItemHandler(internal, 78, 154, 55) {
			}));
			this.customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 172, 55) {
			}));
			this.customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 298, 55) {
			}));
			this.customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 316, 55) {
			}));
			this.customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 334, 55) {
			}));
			this.customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 352, 55) {
			}));
			this.customSlots.put(84, this.func_75146_a(new SlotItemHandler(internal, 84, 370, 55) {
			}));
			this.customSlots.put(85, this.func_75146_a(new SlotItemHandler(internal, 85, 388, 55) {
			}));
			this.customSlots.put(86, this.func_75146_a(new SlotItemHandler(internal, 86, 406, 55) {
			}));
			this.customSlots.put(87, this.func_75146_a(new SlotItemHandler(internal, 87, 10, 73) {
			}));
			this.customSlots.put(88, this.func_75146_a(new SlotItemHandler(internal, 88, 136, 73) {
			}));
			this.customSlots.put(89, this.func_75146_a(new SlotItemHandler(internal, 89, 154, 73) {
			}));
			this.customSlots.put(90, this.func_75146_a(new SlotItemHandler(internal, 90, 172, 73) {
			}));
			this.customSlots.put(91, this.func_75146_a(new SlotItemHandler(internal, 91, 190, 73) {
			}));
			this.customSlots.put(92, this.func_75146_a(new SlotItemHandler(internal, 92, 208, 73) {
			}));
			this.customSlots.put(93, this.func_75146_a(new SlotItemHandler(internal, 93, 226, 73) {
			}));
			this.customSlots.put(94, this.func_75146_a(new SlotItemHandler(internal, 94, 244, 73) {
			}));
			this.customSlots.put(95, this.func_75146_a(new SlotItemHandler(internal, 95, 262, 73) {
			}));
			this.customSlots.put(96, this.func_75146_a(new SlotItemHandler(internal, 96, 388, 73) {
			}));
			this.customSlots.put(97, this.func_75146_a(new SlotItemHandler(internal, 97, 406, 73) {
			}));
			this.customSlots.put(98, this.func_75146_a(new SlotItemHandler(internal, 98, 10, 91) {
			}));
			this.customSlots.put(99, this.func_75146_a(new SlotItemHandler(internal, 99, 28, 91) {
			}));
			this.customSlots.put(100, this.func_75146_a(new SlotItemHandler(internal, 100, 46, 91) {
			}));
			this.customSlots.put(101, this.func_75146_a(new SlotItemHandler(internal, 101, 82, 91) {
			}));
			this.customSlots.put(102, this.func_75146_a(new SlotItemHandler(internal, 102, 64, 91) {
			}));
			this.customSlots.put(103, this.func_75146_a(new SlotItemHandler(internal, 103, 100, 91) {
			}));
			this.customSlots.put(104, this.func_75146_a(new SlotItemHandler(internal, 104, 226, 91) {
			}));
			this.customSlots.put(105, this.func_75146_a(new SlotItemHandler(internal, 105, 244, 91) {
			}));
			this.customSlots.put(106, this.func_75146_a(new SlotItemHandler(internal, 106, 262, 91) {
			}));
			this.customSlots.put(107, this.func_75146_a(new SlotItemHandler(internal, 107, 280, 91) {
			}));
			this.customSlots.put(108, this.func_75146_a(new SlotItemHandler(internal, 108, 298, 91) {
			}));
			this.customSlots.put(109, this.func_75146_a(new SlotItemHandler(internal, 109, 316, 91) {
			}));
			this.customSlots.put(110, this.func_75146_a(new SlotItemHandler(internal, 110, 334, 91) {
			}));
			this.customSlots.put(111, this.func_75146_a(new SlotItemHandler(internal, 111, 352, 91) {
			}));
			this.customSlots.put(112, this.func_75146_a(new SlotItemHandler(internal, 112, 370, 91) {
			}));
			this.customSlots.put(113, this.func_75146_a(new SlotItemHandler(internal, 113, 388, 91) {
			}));
			this.customSlots.put(114, this.func_75146_a(new SlotItemHandler(internal, 114, 406, 91) {
			}));
			// From here the indices mostly run left to right along the rows at y 109, 127 and 145,
			// one index per 18-pixel step.
			this.customSlots.put(115, this.func_75146_a(new SlotItemHandler(internal, 115, 10, 109) {
			}));
			this.customSlots.put(116, this.func_75146_a(new SlotItemHandler(internal, 116, 28, 109) {
			}));
			this.customSlots.put(117, this.func_75146_a(new SlotItemHandler(internal, 117, 46, 109) {
			}));
			this.customSlots.put(118, this.func_75146_a(new SlotItemHandler(internal, 118, 64, 109) {
			}));
			this.customSlots.put(119, this.func_75146_a(new SlotItemHandler(internal, 119, 82, 109) {
			}));
			this.customSlots.put(120, this.func_75146_a(new SlotItemHandler(internal, 120, 100, 109) {
			}));
			this.customSlots.put(121, this.func_75146_a(new SlotItemHandler(internal, 121, 118, 109) {
			}));
			this.customSlots.put(122, this.func_75146_a(new SlotItemHandler(internal, 122, 136, 109) {
			}));
			this.customSlots.put(123, this.func_75146_a(new SlotItemHandler(internal, 123, 154, 109) {
			}));
			this.customSlots.put(124, this.func_75146_a(new SlotItemHandler(internal, 124, 172, 109) {
			}));
			this.customSlots.put(125, this.func_75146_a(new SlotItemHandler(internal, 125, 190, 109) {
			}));
			this.customSlots.put(126, this.func_75146_a(new SlotItemHandler(internal, 126, 208, 109) {
			}));
			this.customSlots.put(127, this.func_75146_a(new SlotItemHandler(internal, 127, 226, 109) {
			}));
			this.customSlots.put(128, this.func_75146_a(new SlotItemHandler(internal, 128, 244, 109) {
			}));
			this.customSlots.put(129, this.func_75146_a(new SlotItemHandler(internal, 129, 262, 109) {
			}));
			this.customSlots.put(130, this.func_75146_a(new SlotItemHandler(internal, 130, 280, 109) {
			}));
			this.customSlots.put(131, this.func_75146_a(new SlotItemHandler(internal, 131, 298, 109) {
			}));
			this.customSlots.put(132, this.func_75146_a(new SlotItemHandler(internal, 132, 316, 109) {
			}));
			this.customSlots.put(133, this.func_75146_a(new SlotItemHandler(internal, 133, 334, 109) {
			}));
			this.customSlots.put(134, this.func_75146_a(new SlotItemHandler(internal, 134, 352, 109) {
			}));
			this.customSlots.put(135, this.func_75146_a(new SlotItemHandler(internal, 135, 370, 109) {
			}));
			this.customSlots.put(136, this.func_75146_a(new SlotItemHandler(internal, 136, 388, 109) {
			}));
			this.customSlots.put(137, this.func_75146_a(new SlotItemHandler(internal, 137, 406, 109) {
			}));
			this.customSlots.put(138, this.func_75146_a(new SlotItemHandler(internal, 138, 10, 127) {
			}));
			this.customSlots.put(139, this.func_75146_a(new SlotItemHandler(internal, 139, 28, 127) {
			}));
			this.customSlots.put(140, this.func_75146_a(new SlotItemHandler(internal, 140, 46, 145) {
			}));
			this.customSlots.put(141, this.func_75146_a(new SlotItemHandler(internal, 141, 64, 127) {
			}));
			this.customSlots.put(142, this.func_75146_a(new SlotItemHandler(internal, 142, 82, 127) {
			}));
			this.customSlots.put(143, this.func_75146_a(new SlotItemHandler(internal, 143, 100, 127) {
			}));
			this.customSlots.put(144, this.func_75146_a(new SlotItemHandler(internal, 144, 118, 127) {
			}));
			this.customSlots.put(145, this.func_75146_a(new SlotItemHandler(internal, 145, 136, 127) {
			}));
			this.customSlots.put(146, this.func_75146_a(new SlotItemHandler(internal, 146, 154, 127) {
			}));
			this.customSlots.put(147, this.func_75146_a(new SlotItemHandler(internal, 147, 172, 127) {
			}));
			this.customSlots.put(148, this.func_75146_a(new SlotItemHandler(internal, 148, 190, 127) {
			}));
			this.customSlots.put(149, this.func_75146_a(new SlotItemHandler(internal, 149, 208, 127) {
			}));
			this.customSlots.put(150, this.func_75146_a(new SlotItemHandler(internal, 150, 226, 127) {
			}));
			this.customSlots.put(151, this.func_75146_a(new SlotItemHandler(internal, 151, 244, 127) {
			}));
			this.customSlots.put(152, this.func_75146_a(new SlotItemHandler(internal, 152, 262, 127) {
			}));
			this.customSlots.put(153, this.func_75146_a(new SlotItemHandler(internal, 153, 280, 127) {
			}));
			this.customSlots.put(154, this.func_75146_a(new SlotItemHandler(internal, 154, 298, 127) {
			}));
			this.customSlots.put(155, this.func_75146_a(new SlotItemHandler(internal, 155, 316, 127) {
			}));
			this.customSlots.put(156, this.func_75146_a(new SlotItemHandler(internal, 156, 334, 127) {
			}));
			this.customSlots.put(157, this.func_75146_a(new SlotItemHandler(internal, 157, 352, 127) {
			}));
			this.customSlots.put(158, this.func_75146_a(new SlotItemHandler(internal, 158, 370, 127) {
			}));
			this.customSlots.put(159, this.func_75146_a(new SlotItemHandler(internal, 159, 388, 127) {
			}));
			this.customSlots.put(160, this.func_75146_a(new SlotItemHandler(internal, 160, 406, 127) {
			}));
			this.customSlots.put(161, this.func_75146_a(new SlotItemHandler(internal, 161, 10, 145) {
			}));
			this.customSlots.put(162, this.func_75146_a(new SlotItemHandler(internal, 162, 28, 145) {
			}));
			this.customSlots.put(163, this.func_75146_a(new SlotItemHandler(internal, 163, 46, 127) {
			}));
			this.customSlots.put(164, this.func_75146_a(new SlotItemHandler(internal, 164, 64, 145) {
			}));
			this.customSlots.put(165, this.func_75146_a(new SlotItemHandler(internal, 165, 82, 145) {
			}));
			this.customSlots.put(166, this.func_75146_a(new SlotItemHandler(internal, 166, 100, 145) {
			}));
			this.customSlots.put(167, this.func_75146_a(new SlotItemHandler(internal, 167, 118, 145) {
			}));
			this.customSlots.put(168, this.func_75146_a(new SlotItemHandler(internal, 168, 136, 145) {
			}));
			this.customSlots.put(169, this.func_75146_a(new SlotItemHandler(internal, 169, 154, 145) {
			}));
			this.customSlots.put(170, this.func_75146_a(new SlotItemHandler(internal, 170, 172, 145) {
			}));
			this.customSlots.put(171, this.func_75146_a(new SlotItemHandler(internal, 171, 190, 145) {
			}));
			this.customSlots.put(172, this.func_75146_a(new SlotItemHandler(internal, 172, 208, 145) {
			}));
			this.customSlots.put(173, this.func_75146_a(new SlotItemHandler(internal, 173, 226, 145) {
			}));
			this.customSlots.put(174, this.func_75146_a(new SlotItemHandler(internal, 174, 244, 145) {
			}));
			this.customSlots.put(175, this.func_75146_a(new SlotItemHandler(internal, 175, 262, 145) {
			}));
			this.customSlots.put(176, this.func_75146_a(new SlotItemHandler(internal, 176, 280, 145) {
			}));
			this.customSlots.put(177, this.func_75146_a(new SlotItemHandler(internal, 177, 298, 145) {
			}));
			this.customSlots.put(178, this.func_75146_a(new SlotItemHandler(internal, 178, 316, 145) {
			}));
			this.customSlots.put(179, this.func_75146_a(new SlotItemHandler(internal, 179, 334, 145) {
			}));
			this.customSlots.put(180, this.func_75146_a(new SlotItemHandler(internal, 180, 352, 145) {
			}));
			this.customSlots.put(181, this.func_75146_a(new SlotItemHandler(internal, 181, 370, 145) {
			}));
			this.customSlots.put(182, this.func_75146_a(new SlotItemHandler(internal, 182, 388, 145) {
			}));
			this.customSlots.put(183, this.func_75146_a(new SlotItemHandler(internal, 183, 406, 145) {
			}));
			// Main inventory: inventory indices 9 to 35 become container slots 184 to 210. For
			// example, si = 2 and sj = 8 give inventory index 8 + 3 * 9 = 35, drawn at x 136 + 8 *
			// 18 = 280 and y 163 + 2 * 18 = 199. The block spans x 136 to 280, and its middle,
			// 208, matches the middle of the storage grid, (10 + 406) / 2.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 136 + sj * 18, 163 + si * 18));
			// Hotbar: inventory indices 0 to 8 become container slots 211 to 219, in one row at y
			// 221, which is 4 pixels below where a plain next row at 199 + 18 = 217 would sit.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 136 + si * 18, 221));
		}
		/**
		 * Returns the live map held by this container.
		 */
		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		/**
		 * Returns true for every player argument.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity playerIn) {
			return true;
		}

		/**
		 * Moves the clicked slot's stack to the other side and returns a copy of what the slot
		 * held, or the empty stack when nothing moved. Storage slots (below 184) empty into the
		 * player slots from 184 to the end, filled from the end backwards; player slots first try
		 * storage slots 0 to 183 from the start.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			// An index holding no slot, or a slot for which func_75216_d is false, falls through
			// to return the empty stack.
			if (slot != null && slot.func_75216_d()) {
				ItemStack slotStack = slot.func_75211_c();
				itemstack = slotStack.func_77946_l();
				if (index < 184) {
					if (!this.func_75135_a(slotStack, 184, this.field_75151_b.size(), true)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(slotStack, itemstack);
				} else {
					// If storage takes none of it, a main-inventory slot (184 to 210) sends the
					// stack to the hotbar, filled from the end, and a hotbar slot sends it to the
					// main inventory; this branch returns the empty stack whether or not that move
					// succeeded.
					if (!this.func_75135_a(slotStack, 0, 184, false)) {
						if (index < 184 + 27) {
							if (!this.func_75135_a(slotStack, 184 + 27, this.field_75151_b.size(), true)) {
								return ItemStack.field_190927_a;
							}
						} else {
							if (!this.func_75135_a(slotStack, 184, 184 + 27, false)) {
								return ItemStack.field_190927_a;
							}
						}
						return ItemStack.field_190927_a;
					}
				}
				// A fully moved stack leaves the slot set to empty; a partial move keeps the
				// remainder there and only calls func_75218_e.
				if (slotStack.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
				// Equal counts mean the merge moved nothing, so the empty stack is returned and
				// func_190901_a is skipped.
				if (slotStack.func_190916_E() == itemstack.func_190916_E()) {
					return ItemStack.field_190927_a;
				}
				slot.func_190901_a(playerIn, slotStack);
			}
			return itemstack;
		}

		/**
		 * Tries to place stack into slots from startIndex inclusive to endIndex exclusive, walking
		 * backwards when reverseDirection is true, and returns true if any items moved. The first
		 * pass tops up non-empty slots that hold a matching item; the second pass puts what is
		 * left into the first empty slot that accepts it and then stops.
		 */
		@Override
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean merged = false;
			int i = startIndex;
			if (reverseDirection) {
				i = endIndex - 1;
			}
			// A non-stackable stack skips the top-up pass and goes straight to the search for an
			// empty slot.
			if (stack.func_77985_e()) {
				// The walk ends as soon as stack is used up, so later matching slots are left
				// untouched.
				while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
					Slot slot = this.field_75151_b.get(i);
					ItemStack slotStack = slot.func_75211_c();
					if (slot.func_75214_a(slotStack) && !slotStack.func_190926_b() && func_195929_a(stack, slotStack)) {
						// maxSize is the smaller of the slot limit and the stack limit. For example,
						// 60 in the slot plus 10 incoming gives combinedCount = 70. With maxSize 64
						// the second branch runs, and 64 - 60 = 4 is moved, leaving 6 in stack.
						int combinedCount = slotStack.func_190916_E() + stack.func_190916_E();
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						// When everything fits, the incoming stack drops to 0; otherwise the slot
						// is filled up to maxSize only if it had room, and a slot already at
						// maxSize is passed over.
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
			// The second pass restarts from the same end as the first, so empty slots are filled
			// in the same direction the top-ups were.
			if (!stack.func_190926_b()) {
				if (reverseDirection) {
					i = endIndex - 1;
				} else {
					i = startIndex;
				}
				while (reverseDirection ? i >= startIndex : i < endIndex) {
					Slot slot = this.field_75151_b.get(i);
					ItemStack slotStack = slot.func_75211_c();
					if (slotStack.func_190926_b() && slot.func_75214_a(stack)) {
						// An empty slot takes at most its own limit. For example, with a slot
						// limit of 16 and 40 items, func_77979_a splits off 16 into the slot, 24
						// stay in stack, and the break leaves them for the caller.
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

		/**
		 * After the base close logic, an unbound handler's contents are handed back to the player,
		 * since no other object holds that handler; bound storage is left as it is. Only a
		 * ServerPlayerEntity takes this path.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (!bound && (playerIn instanceof ServerPlayerEntity)) {
				// A player for whom func_70089_S is true and func_193105_t is false gets each
				// stack through func_191975_a; otherwise every stack goes to func_71019_a instead.
				if (playerIn.func_70089_S() && !(playerIn instanceof ServerPlayerEntity && ((ServerPlayerEntity) playerIn).func_193105_t())) {
					for (int i = 0; i < internal.getSlots(); ++i) {
						// extractItem is asked for the slot's full count with simulate set to
						// false, so the stack is removed from the handler as it is handed over.
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
					}
				} else {
					for (int j = 0; j < internal.getSlots(); ++j) {
						playerIn.func_71019_a(internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false), false);
					}
				}
			}
		}

		/**
		 * Acts only when world is non-null and func_201670_d is true: it sends the change to the
		 * server with this container's x, y and z, then runs handleSlotAction locally with the
		 * same values.
		 */
		private void slotChanged(int slotID, int changeType, int meta) {
			if (this.world != null && this.world.func_201670_d()) {
				IronBarrelForgeMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotID, x, y, z, changeType, meta));
				handleSlotAction(entity, slotID, changeType, meta, x, y, z);
			}
		}
	}

	/**
	 * Carries a button id and a position as four ints, 16 bytes in the buffer.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		/**
		 * Reads in the same order that buffer writes (buttonID, x, y, z); changing one side
		 * without the other would shift every field.
		 */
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

		/**
		 * enqueueWork hands the action to the main thread, and context.getSender supplies the
		 * player who sent it; the packet is marked handled without waiting for the queued work.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Six ints, 24 bytes: slot id, position, change type and meta, written and read in that order.
	 */
	public static class GUISlotChangedMessage {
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
				// The message stores the position before changeType and meta, but handleSlotAction
				// takes it after them, so the arguments are reordered here.
				handleSlotAction(context.getSender(), message.slotID, message.changeType, message.meta, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Returns early when func_175667_e is false for the message's position.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (!entity.field_70170_p.func_175667_e(new BlockPos(x, y, z)))
			return;
	}

	/**
	 * Reached from GUISlotChangedMessage.handler on the server and from slotChanged; returns early
	 * when func_175667_e is false for the given position.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		if (!entity.field_70170_p.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
