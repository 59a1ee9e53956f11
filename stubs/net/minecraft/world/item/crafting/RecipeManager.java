// Stand-in for Minecraft's RecipeManager, so the mod runs without the game.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<Recipe> recipes = new ArrayList<>();

	/** Host side: adds a recipe, as the game's data does. */
	public void add(Recipe recipe) {
		recipes.add(recipe);
	}

	/** The first recipe of the type whose input is the item in the container's slot 0. */
	public Optional<Recipe> m_44015_(RecipeType type, Container container, Level level) {
		return recipes.stream()
			.filter(recipe -> recipe.type == type && recipe.input == container.m_8020_(0).m_41720_())
			.findFirst();
	}
}
