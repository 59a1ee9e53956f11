// Stand-in for Minecraft's RenderType, so the mod runs without the game.
package net.minecraft.client.renderer;

public final class RenderType {
	private static final RenderType COLOURED_QUADS = new RenderType();

	private RenderType() {}

	public static RenderType m_286086_() {
		return COLOURED_QUADS;
	}
}
