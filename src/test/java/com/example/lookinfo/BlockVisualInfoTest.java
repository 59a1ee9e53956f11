/*
 * Checks that a BlockVisualInfo written to a packet buffer reads back the same, and how read
 * handles input outside its limits. Each test writes with the record's write into a fresh
 * PacketByteBufs buffer and parses it with the static read; the second test also builds a buffer
 * by hand whose kind byte is 200.
 */
package com.example.lookinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class BlockVisualInfoTest {
	@Test
	void theClientReadsBackWhatTheServerWrote() {
		List<ItemStack> items = List.of(new ItemStack(Items.f_42655_, 3), ItemStack.f_41583_, new ItemStack(Items.f_42593_));
		FriendlyByteBuf buf = PacketByteBufs.create();
		new BlockVisualInfo(BlockVisualInfo.Kind.BREWING, items, 0.75F, 0.5F, 300, 5).write(buf);
		BlockVisualInfo read = BlockVisualInfo.read(buf);
		// The expected record reuses read's own list, so this line compares only the kind, the two
		// floats and the two ints; the stacks are compared through toString below.
		assertEquals(new BlockVisualInfo(BlockVisualInfo.Kind.BREWING, read.items(), 0.75F, 0.5F, 300, 5), read);
		assertEquals(items.toString(), read.items().toString());
	}

	@Test
	void anUnknownKindClampsToTheLastAndAtMostNineStacksAreRead() {
		FriendlyByteBuf buf = PacketByteBufs.create();
		new BlockVisualInfo(BlockVisualInfo.Kind.INVENTORY, Collections.nCopies(12, new ItemStack(Items.f_42655_)),
			0F, 0F, 12, 27).write(buf);
		// Written in the order the record's write uses: a kind byte of 200, two floats, then the
		// three m_130130_(0) values.
		FriendlyByteBuf unknown = PacketByteBufs.create().writeByte(200).writeFloat(0F).writeFloat(0F);
		unknown.m_130130_(0).m_130130_(0).m_130130_(0);
		// Twelve stacks were written, yet read keeps nine.
		assertEquals(9, BlockVisualInfo.read(buf).items().size());
		assertEquals(BlockVisualInfo.Kind.BEEHIVE, BlockVisualInfo.read(unknown).kind());
	}
}
