// Stand-in for Minecraft's ItemFrame, so the mod runs without the game.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

public class ItemFrame extends Entity {
	private final ItemStack held;

	public ItemFrame(EntityType<?> type, ItemStack held) {
		super(type);
		this.held = held;
	}

	public ItemStack m_31822_() {
		return held;
	}
}
