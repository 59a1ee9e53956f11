// Stand-in for Minecraft's Font, so the mod runs without the game. Every character is 6 wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

public class Font {
	public enum DisplayMode { NORMAL, SEE_THROUGH, POLYGON_OFFSET }

	public int m_92895_(String text) {
		return text.length() * 6;
	}

	public int m_92852_(Component text) {
		return m_92895_(text.getString());
	}

	/** The longest start of the text that fits the width. */
	public String m_92834_(String text, int width) {
		return text.substring(0, Math.max(0, Math.min(text.length(), width / 6)));
	}

	public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
		MultiBufferSource buffers, DisplayMode mode, int background, int light) {
		// As in the game, an alpha byte below 4 is taken as no alpha given and drawn opaque.
		if ((color & 0xFC000000) == 0) color |= 0xFF000000;
		RenderSystem.draw("text \"" + text + "\"", matrix, x, y, color);
		return (int) x + m_92895_(text);
	}

	public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix,
		MultiBufferSource buffers, DisplayMode mode, int background, int light) {
		return m_271703_(text.toString(), x, y, color, shadow, matrix, buffers, mode, background, light);
	}
}
