// Stand-in for Minecraft's Options, so the mod runs without the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	public boolean f_92062_;
	/** Host side: the registered key mappings. */
	public final List<KeyMapping> keyMappings = new ArrayList<>();
}
