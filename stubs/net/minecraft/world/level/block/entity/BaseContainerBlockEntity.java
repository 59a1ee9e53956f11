// Stand-in for Minecraft's BaseContainerBlockEntity, so the mod runs without the game.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** A block entity with a fixed number of item slots. */
public class BaseContainerBlockEntity extends BlockEntity implements Container {
	private final ItemStack[] items;

	public BaseContainerBlockEntity(BlockState state, int size) {
		super(state);
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
