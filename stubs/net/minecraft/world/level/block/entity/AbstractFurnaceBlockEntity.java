// Stand-in for Minecraft's AbstractFurnaceBlockEntity, so the mod runs without the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

/** Slots: 0 input, 1 fuel, 2 result; data CookTime, CookTimeTotal and BurnTime. */
public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
	protected AbstractFurnaceBlockEntity(BlockState state) {
		super(state, 3);
	}
}
