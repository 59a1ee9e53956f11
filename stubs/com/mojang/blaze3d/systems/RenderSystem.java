// Stand-in for Minecraft's RenderSystem, so the mod runs without the game. Nothing is rendered:
// every draw prints one line saying what was drawn, where after its matrix, and in which colour.
package com.mojang.blaze3d.systems;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class RenderSystem {
	private static final float[] SHADER_COLOR = { 1F, 1F, 1F, 1F };

	private RenderSystem() {}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		SHADER_COLOR[0] = red;
		SHADER_COLOR[1] = green;
		SHADER_COLOR[2] = blue;
		SHADER_COLOR[3] = alpha;
	}

	/** Nothing to clear: no image is kept. */
	public static void clear(int mask, boolean checkError) {}

	/** Host side: the shader colour as ARGB. */
	public static int shaderColor() {
		return argb(SHADER_COLOR[0], SHADER_COLOR[1], SHADER_COLOR[2], SHADER_COLOR[3]);
	}

	public static int argb(float red, float green, float blue, float alpha) {
		return Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8
			| Math.round(blue * 255);
	}

	/** Host side: prints one draw. */
	public static void draw(String what, Matrix4f matrix, float x, float y, int color) {
		Vector3f at = matrix.transformPosition(x, y, 0F, new Vector3f());
		System.out.printf("%s at %.3f,%.3f colour %08x%n", what, at.x, at.y, color);
	}
}
