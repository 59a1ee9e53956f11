// Stand-in for Minecraft's BuiltInRegistries, so the mod runs without the game.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
	public static final Registry<Block> f_256975_ = new Registry<>("air");
	public static final Registry<Item> f_257033_ = new Registry<>("air");
	public static final Registry<EntityType<?>> f_256780_ = new Registry<>("pig");
	public static final Registry<Fluid> f_257020_ = new Registry<>("empty");
	// The game's own content is registered when the registries first load.
	private static final Object[] BOOTSTRAP = { Blocks.f_50016_, Items.f_41852_, EntityType.f_20532_ };

	private BuiltInRegistries() {}
}
