// Stand-in for Minecraft's Recipe, so the mod runs without the game.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A cooking recipe: one input item of a recipe type gives the result. */
public class Recipe {
	final RecipeType type;
	final Item input;
	private final ItemStack result;

	public Recipe(RecipeType type, Item input, ItemStack result) {
		this.type = type;
		this.input = input;
		this.result = result;
	}

	public ItemStack m_8043_(RegistryAccess registryAccess) {
		return result;
	}
}
