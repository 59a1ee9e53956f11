// Stand-in for Minecraft's DynamicTexture, so the mod runs without the game.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {
	private final NativeImage image;

	public DynamicTexture(NativeImage image) {
		this.image = image;
	}

	/** Filtering is the renderer's, which the stand-in does not have. */
	public void m_117960_(boolean blur, boolean mipmap) {}
}
