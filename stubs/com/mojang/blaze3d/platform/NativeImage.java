// Stand-in for Minecraft's NativeImage, so the mod runs without the game.
package com.mojang.blaze3d.platform;

/** An image in memory, one int colour a pixel. */
public class NativeImage {
	private final int width;
	private final int[] pixels;

	public NativeImage(int width, int height, boolean zeroed) {
		this.width = width;
		pixels = new int[width * height];
	}

	public void m_84997_(int x, int y, int width, int height, int color) {
		for (int row = y; row < y + height; row++)
			for (int column = x; column < x + width; column++) m_84988_(column, row, color);
	}

	public void m_84988_(int x, int y, int color) {
		pixels[y * width + x] = color;
	}
}
