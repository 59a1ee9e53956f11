// Stand-in for Minecraft's KeyMapping, so the mod runs without the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** A named key; each press is queued until the mod takes it. */
public class KeyMapping {
	private final int key;
	private int clicks;

	public KeyMapping(String name, InputConstants.Type type, int key, String category) {
		this.key = key;
	}

	/** Host side: a key went down; queues a press when it is this mapping's key. */
	public void press(int pressed) {
		if (pressed == key) clicks++;
	}

	public boolean m_90859_() {
		if (clicks == 0) return false;
		clicks--;
		return true;
	}
}
