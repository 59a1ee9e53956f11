// Stand-in for Minecraft's BlockPos, so the mod runs without the game.
package net.minecraft.core;

/** A block position: m_123341_ x, m_123342_ y, m_123343_ z. */
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	public BlockPos m_7949_() {
		return this;
	}
}
