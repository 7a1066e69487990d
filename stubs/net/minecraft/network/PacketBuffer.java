// Stand-in for Minecraft's PacketBuffer: Netty's buffer holds the bytes; this adds the game's encodings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.util.math.BlockPos;

@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}

	/**
	 * A position as one long: 26 bits of x, 26 of z, 12 of y.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		writeLong(((long) pos.func_177958_n() & 0x3FFFFFF) << 38 | ((long) pos.func_177952_p() & 0x3FFFFFF) << 12 | pos.func_177956_o() & 0xFFF);
		return this;
	}

	public BlockPos func_179259_c() {
		long packed = readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	/**
	 * A var-int: seven bits a byte, low bits first, the high bit set while more follow.
	 */
	public PacketBuffer func_150787_b(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int func_150792_a() {
		int value = 0;
		// No limit on length here, unlike the game, which throws once a var-int passes five bytes.
		for (int shift = 0;; shift += 7) {
			byte part = readByte();
			value |= (part & 0x7F) << shift;
			if ((part & 0x80) == 0)
				return value;
		}
	}
}
