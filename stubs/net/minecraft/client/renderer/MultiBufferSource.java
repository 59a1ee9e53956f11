// Stand-in for Minecraft's MultiBufferSource, so the mod runs without the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	static BufferSource m_109898_(BufferBuilder builder) {
		return new BufferSource(builder);
	}

	class BufferSource implements MultiBufferSource {
		private final BufferBuilder builder;

		BufferSource(BufferBuilder builder) {
			this.builder = builder;
		}

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return builder;
		}

		/** Each draw is printed as it is made, so nothing waits here. */
		public void m_109911_() {}
	}
}
