// Stand-in for Minecraft's GuiGraphics, so the mod runs without the game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource.BufferSource buffers;

	public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource buffers) {
		this.buffers = buffers;
	}

	/** Host side: prints one draw at x, y under the pose. */
	public void draw(String what, float x, float y, int color) {
		RenderSystem.draw(what, pose.m_85850_().m_252922_(), x, y, color);
	}

	public PoseStack m_280168_() {
		return pose;
	}

	/**
	 * The game fills the same rectangle whichever way round the corners come; here reversed
	 * corners print a negative size.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		draw("fill " + (x2 - x1) + "x" + (y2 - y1), x1, y1, color);
	}

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		m_280163_(texture, x, y, u, v, width, height, 256, 256);
	}

	/**
	 * The texture sizes are ignored and no pixels are sampled: one line is printed in the shader
	 * colour.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
		int textureWidth, int textureHeight) {
		draw("blit " + texture + " " + width + "x" + height + " from " + (int) u + "," + (int) v, x, y,
			RenderSystem.shaderColor());
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		draw("item " + stack, x, y, RenderSystem.shaderColor());
	}

	public int m_280430_(Font font, Component text, int x, int y, int color) {
		return font.m_272077_(text, x, y, color, true, pose.m_85850_().m_252922_(), buffers,
			Font.DisplayMode.NORMAL, 0, 15728880);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return font.m_271703_(text, x, y, color, true, pose.m_85850_().m_252922_(), buffers,
			Font.DisplayMode.NORMAL, 0, 15728880);
	}

	public void m_280137_(Font font, String text, int x, int y, int color) {
		m_280488_(font, text, x - font.m_92895_(text) / 2, y, color);
	}
}
