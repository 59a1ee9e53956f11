// Stand-in for Fabric API's KeyBindingHelper, so the mod runs without the game.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyBindingHelper {
	private KeyBindingHelper() {}

	/** Adds the mapping to the client's options, so presses of its key reach it. */
	public static KeyMapping registerKeyBinding(KeyMapping keyMapping) {
		Minecraft.m_91087_().f_91066_.keyMappings.add(keyMapping);
		return keyMapping;
	}
}
