// Stand-in for Minecraft's ItemEntity, so the mod runs without the game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

/** A dropped stack. */
public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(EntityType<?> type, ItemStack stack) {
		super(type);
		this.stack = stack;
	}

	public ItemStack m_32055_() {
		return stack;
	}
}
