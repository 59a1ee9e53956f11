// Stand-in for Minecraft's BufferBuilder, so the mod runs without the game.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Takes vertices four at a time and draws each finished quad. */
public class BufferBuilder implements VertexConsumer {
	private final List<Vector3f> corners = new ArrayList<>();
	private int color;

	public BufferBuilder(int capacity) {}

	@Override
	public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		corners.add(matrix.transformPosition(x, y, z, new Vector3f()));
		return this;
	}

	@Override
	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		color = RenderSystem.argb(red, green, blue, alpha);
		return this;
	}

	@Override
	public void m_5752_() {
		if (corners.size() < 4) return;
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (Vector3f corner : corners) {
			minX = Math.min(minX, corner.x);
			minY = Math.min(minY, corner.y);
			maxX = Math.max(maxX, corner.x);
			maxY = Math.max(maxY, corner.y);
		}
		corners.clear();
		RenderSystem.draw(String.format("quad %.3fx%.3f", maxX - minX, maxY - minY), new Matrix4f(), minX, minY, color);
	}
}
