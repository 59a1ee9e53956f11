// Stand-in for Minecraft's InputConstants, so the mod runs without the game.
package com.mojang.blaze3d.platform;

public final class InputConstants {
	public enum Type { KEYSYM, SCANCODE, MOUSE }

	private InputConstants() {}
}
