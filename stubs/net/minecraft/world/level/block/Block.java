// Stand-in for Minecraft's Block, so the mod runs without the game.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState = new BlockState(this, Map.of());

	public MutableComponent m_49954_() {
		return Component.m_237115_(BuiltInRegistries.f_256975_.m_7981_(this).toLanguageKey("block"));
	}

	public Item m_5456_() {
		return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_);
	}

	/** Host side: the state a placed block starts in. */
	public BlockState defaultState() {
		return defaultState;
	}
}
