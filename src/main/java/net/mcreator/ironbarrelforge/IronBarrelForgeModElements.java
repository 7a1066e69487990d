/*
 * Finds the mod's parts and numbers its network messages. The constructor walks Forge's annotation
 * scan data for classes tagged ModElement.Tag, builds each one through a constructor taking this
 * instance, and sorts the list by sortid, so IronBarrelForgeMod can then call initElements on each
 * in that order. addNetworkMessage registers on the mod's single channel under consecutive ids
 * from 0, in call order.
 */
package net.mcreator.ironbarrelforge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class IronBarrelForgeModElements {
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	/**
	 * Creates every class tagged as a mod element in the scan data, ordered by sort id.
	 */
	public IronBarrelForgeModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(IronBarrelForgeModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Collections.sort(elements);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		IronBarrelForgeMod.PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final IronBarrelForgeModElements elements;
		protected final int sortid;

		public ModElement(IronBarrelForgeModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Correct while the difference of two sortids fits in an int, as with the ids 1 to 12
			// in use.
			return this.sortid - other.sortid;
		}
	}
}
