// Stand-in for Minecraft's BufferBuilder, so the mod runs without the game.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Matrix4f;

/** Takes vertices four at a time and draws each finished quad: its size before the matrix. */
public class BufferBuilder implements VertexConsumer {
	private final float[] bounds = new float[4];
	private Matrix4f matrix;
	private int vertices;
	private int color;

	public BufferBuilder(int capacity) {}

	@Override
	public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		if (vertices++ == 0) {
			this.matrix = new Matrix4f(matrix);
			bounds[0] = bounds[2] = x;
			bounds[1] = bounds[3] = y;
		}
		bounds[0] = Math.min(bounds[0], x);
		bounds[1] = Math.min(bounds[1], y);
		bounds[2] = Math.max(bounds[2], x);
		bounds[3] = Math.max(bounds[3], y);
		return this;
	}

	@Override
	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		color = RenderSystem.argb(red, green, blue, alpha);
		return this;
	}

	@Override
	public void m_5752_() {
		if (vertices < 4) return;
		vertices = 0;
		RenderSystem.draw(String.format("quad %.1fx%.1f", bounds[2] - bounds[0], bounds[3] - bounds[1]), matrix,
			bounds[0], bounds[1], color);
	}
}
