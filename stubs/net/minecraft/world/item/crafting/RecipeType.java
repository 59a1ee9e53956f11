// Stand-in for Minecraft's RecipeType, so the mod runs without the game.
package net.minecraft.world.item.crafting;

public final class RecipeType {
	public static final RecipeType f_44108_ = new RecipeType();
	public static final RecipeType f_44109_ = new RecipeType();
	public static final RecipeType f_44110_ = new RecipeType();
}
