// Stand-in for Minecraft's BrewingStandBlockEntity, so the mod runs without the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

/** Slots: 0-2 bottles, 3 ingredient, 4 fuel; data BrewTime and Fuel. */
public class BrewingStandBlockEntity extends BaseContainerBlockEntity {
	public BrewingStandBlockEntity(BlockState state) {
		super(state, 5);
	}
}
