// Stand-in for Minecraft's Container, so the mod runs without the game.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	/** Host side: puts a stack in a slot. */
	void setItem(int slot, ItemStack stack);
}
