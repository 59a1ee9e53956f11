/*
 * Record carrying what the client shows for a looked-at block: write sends the kind as a byte,
 * then progress, fuel, occupied, capacity, the item count and the items, and read takes them back
 * in that same order.
 */
package com.example.lookinfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public record BlockVisualInfo(
	Kind kind,
	List<ItemStack> items,
	float progress,
	float fuel,
	int occupied,
	int capacity
) {
	/**
	 * The wire carries the kind as its position in this list, so reordering or inserting constants
	 * changes what older payloads mean.
	 */
	public enum Kind { FURNACE, BREWING, INVENTORY, CAMPFIRE, OTHER, BEEHIVE }

	public static BlockVisualInfo read(FriendlyByteBuf buf) {
		// An out-of-range byte is clamped to the last kind, so a byte of 9 reads as BEEHIVE.
		Kind kind = Kind.values()[Math.min(buf.readUnsignedByte(), Kind.values().length - 1)];
		float progress = buf.readFloat();
		float fuel = buf.readFloat();
		int occupied = buf.m_130242_();
		int capacity = buf.m_130242_();
		int size = Math.min(buf.m_130242_(), 9);
		List<ItemStack> items = new ArrayList<>(size);
		for (int i = 0; i < size; i++) items.add(buf.m_130267_());
		return new BlockVisualInfo(kind, items, progress, fuel, occupied, capacity);
	}

	public void write(FriendlyByteBuf buf) {
		buf.writeByte(kind.ordinal());
		buf.writeFloat(progress);
		buf.writeFloat(fuel);
		buf.m_130130_(occupied);
		buf.m_130130_(capacity);
		buf.m_130130_(items.size());
		for (ItemStack item : items) buf.m_130055_(item);
	}

	/**
	 * An index past the end of the list yields ItemStack.f_41583_, which lets callers ask for
	 * fixed slot positions on short lists.
	 */
	public ItemStack item(int index) {
		return index < items.size() ? items.get(index) : ItemStack.f_41583_;
	}
}
