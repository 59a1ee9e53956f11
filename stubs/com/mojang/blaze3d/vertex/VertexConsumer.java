// Stand-in for Minecraft's VertexConsumer, so the mod runs without the game.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);

	VertexConsumer m_85950_(float red, float green, float blue, float alpha);

	void m_5752_();
}
