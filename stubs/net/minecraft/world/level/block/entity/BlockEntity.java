// Stand-in for Minecraft's BlockEntity, so the mod runs without the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	/** Host side: the data the block entity saves, such as CookTime or Bees. */
	public final CompoundTag data = new CompoundTag();
	private final BlockState state;
	private Level level;

	public BlockEntity(BlockState state) {
		this.state = state;
	}

	public CompoundTag m_187482_() {
		return data.copy();
	}

	public BlockState m_58900_() {
		return state;
	}

	public Level m_58904_() {
		return level;
	}

	/** Host side: the level it was placed in. */
	public void setLevel(Level level) {
		this.level = level;
	}
}
