// Stand-in for Minecraft's AbstractWidget, so the mod runs without the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Host side: a widget at a place on the screen, which can be pressed or typed into. */
public abstract class AbstractWidget {
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;
	protected final Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public abstract void render(GuiGraphics graphics);

	public void onClick() {}

	public boolean charTyped(char character) {
		return false;
	}

	public Component getMessage() {
		return message;
	}
}
