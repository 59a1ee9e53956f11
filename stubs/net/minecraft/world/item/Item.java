// Stand-in for Minecraft's Item, so the mod runs without the game.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;

public class Item {
	/** Each block's item, filled as block items are made. */
	public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

	public Component m_41466_() {
		return Component.m_237115_(BuiltInRegistries.f_257033_.m_7981_(this).toLanguageKey("item"));
	}

	public ItemStack m_7968_() {
		return new ItemStack(this);
	}
}
