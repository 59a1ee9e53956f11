// Stand-in for Minecraft's FriendlyByteBuf, so the mod runs without the game; the bytes are Netty's.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private final ByteBuf buf;

	public FriendlyByteBuf(ByteBuf buf) {
		this.buf = buf;
	}

	public short readUnsignedByte() {
		return buf.readUnsignedByte();
	}

	public float readFloat() {
		return buf.readFloat();
	}

	public FriendlyByteBuf writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public FriendlyByteBuf writeFloat(float value) {
		buf.writeFloat(value);
		return this;
	}

	/** Seven bits a byte, low bits first; the top bit says another byte follows. */
	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			buf.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}

	public int m_130242_() {
		int value = 0;
		int shift = 0;
		byte next;
		do {
			next = buf.readByte();
			value |= (next & 127) << shift;
			shift += 7;
		} while ((next & 128) != 0);
		return value;
	}

	/** One long: x in the top 26 bits, z in the next 26, y in the low 12. */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		buf.writeLong(((long) pos.m_123341_() & 0x3FFFFFF) << 38 | ((long) pos.m_123343_() & 0x3FFFFFF) << 12
			| pos.m_123342_() & 0xFFF);
		return this;
	}

	public BlockPos m_130135_() {
		long packed = buf.readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	/** Present flag, then the item's registry number and the count. */
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		buf.writeBoolean(!stack.m_41619_());
		if (stack.m_41619_()) return this;
		m_130130_(BuiltInRegistries.f_257033_.getId(stack.m_41720_()));
		buf.writeByte(stack.m_41613_());
		return this;
	}

	public ItemStack m_130267_() {
		if (!buf.readBoolean()) return ItemStack.f_41583_;
		return new ItemStack(BuiltInRegistries.f_257033_.byId(m_130242_()), buf.readByte());
	}
}
