// Stand-in for Minecraft's Mth, so the mod runs without the game.
package net.minecraft.util;

public final class Mth {
	private Mth() {}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}
}
