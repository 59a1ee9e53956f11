// Stand-in for Minecraft's BeehiveBlockEntity, so the mod runs without the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

/** Data Bees: a list with a compound for each bee inside. */
public class BeehiveBlockEntity extends BlockEntity {
	public BeehiveBlockEntity(BlockState state) {
		super(state);
	}
}
