// Stand-in for Minecraft's EditBox, so the mod runs without the game.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** A one-line text box; every change of its text is told to the responder. */
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private Component hint;
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (responder != null) responder.accept(value);
	}

	public void m_257771_(Component hint) {
		this.hint = hint;
	}

	public void m_94151_(Consumer<String> responder) {
		this.responder = responder;
	}

	public String m_94155_() {
		return value;
	}

	/**
	 * Always appends at the end and takes any character, where the game inserts at the cursor and
	 * only while focused and editable.
	 */
	@Override
	public boolean charTyped(char character) {
		m_94144_(value + character);
		return true;
	}

	@Override
	public void render(GuiGraphics graphics) {
		String shown = value.isEmpty() && hint != null ? "hint \"" + hint.getString() + "\"" : "\"" + value + "\"";
		graphics.draw("edit box " + shown + " " + width + "x" + height, x, y, 0xFFFFFFFF);
	}
}
