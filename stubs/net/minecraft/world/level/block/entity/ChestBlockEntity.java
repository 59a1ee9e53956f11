// Stand-in for Minecraft's ChestBlockEntity, so the mod runs without the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BaseContainerBlockEntity {
	public ChestBlockEntity(BlockState state) {
		super(state, 27);
	}
}
