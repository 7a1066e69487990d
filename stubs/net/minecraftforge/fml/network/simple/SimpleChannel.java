// Stand-in for Forge's SimpleChannel: messages as an index byte and their encoder's bytes. The client's
// connection is the queue toServer; the host delivers its packets with receive.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private final Map<Integer, MessageCodec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, MessageCodec<?>> byType = new HashMap<>();
	public final Queue<PacketBuffer> toServer = new ArrayDeque<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageCodec<MSG> codec = new MessageCodec<>(index, encoder, decoder, messageConsumer);
		byIndex.put(index, codec);
		byType.put(messageType, codec);
	}

	@SuppressWarnings("unchecked")
	public <MSG> int encodeMessage(MSG message, PacketBuffer target) {
		MessageCodec<MSG> codec = (MessageCodec<MSG>) byType.get(message.getClass());
		target.writeByte(codec.index);
		codec.encoder.accept(message, target);
		return codec.index;
	}

	public <MSG> void sendToServer(MSG message) {
		PacketBuffer packet = new PacketBuffer(Unpooled.buffer());
		encodeMessage(message, packet);
		toServer.add(packet);
	}

	/**
	 * Decodes the packet, hands the message to its handler with context, and returns it.
	 */
	public Object receive(PacketBuffer packet, NetworkEvent.Context context) {
		// Forge has no public method like this; here decoding and the handler run on the caller's
		// thread, with the caller's context.
		return byIndex.get((int) packet.readUnsignedByte()).consume(packet, context);
	}

	private static class MessageCodec<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		MessageCodec(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}

		MSG consume(PacketBuffer packet, NetworkEvent.Context context) {
			MSG message = decoder.apply(packet);
			consumer.accept(message, () -> context);
			return message;
		}
	}
}
