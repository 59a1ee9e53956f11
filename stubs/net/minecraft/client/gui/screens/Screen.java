// Stand-in for Minecraft's Screen, so the mod runs without the game.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component f_96539_;
	public int f_96543_;
	public int f_96544_;
	protected Font f_96547_;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		f_96539_ = title;
	}

	/** Host side: sizes the screen to the window's GUI size, then lays it out. */
	public void init(Minecraft minecraft, int width, int height) {
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		m_7856_();
	}

	protected void m_7856_() {}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	protected void m_169413_() {
		widgets.clear();
	}

	/** Typed characters reach the widget directly in the stand-in, so focus changes nothing. */
	public void m_7522_(AbstractWidget widget) {}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
		for (AbstractWidget widget : widgets) widget.render(graphics);
	}

	public boolean m_6050_(double mouseX, double mouseY, double amount) {
		return false;
	}

	public boolean m_7043_() {
		return true;
	}

	/** Host side: the widgets, in the order they were added. */
	public List<AbstractWidget> children() {
		return List.copyOf(widgets);
	}
}
