// Stand-in for Minecraft's TextureManager, so the mod runs without the game.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();

	/** Registers the texture under a new id, dynamic/name_N. */
	public ResourceLocation m_118490_(String name, DynamicTexture texture) {
		ResourceLocation id = new ResourceLocation("minecraft", "dynamic/" + name + "_" + (textures.size() + 1));
		textures.put(id, texture);
		return id;
	}
}
