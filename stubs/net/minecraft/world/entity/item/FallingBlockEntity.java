// Stand-in for Minecraft's FallingBlockEntity, so the mod runs without the game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
	private final BlockState state;

	public FallingBlockEntity(EntityType<?> type, BlockState state) {
		super(type);
		this.state = state;
	}

	public BlockState m_31980_() {
		return state;
	}
}
