// Stand-in for Minecraft's Blocks, so the mod runs without the game.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Blocks {
	public static final Block f_50016_ =
		BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", "air"), new Block());

	private Blocks() {}
}
