// Stand-in for Minecraft's BlastFurnaceBlockEntity, so the mod runs without the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

public class BlastFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
	public BlastFurnaceBlockEntity(BlockState state) {
		super(state);
	}
}
