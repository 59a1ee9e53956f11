/*
 * Holds the two channel ids shared by client and server: the request carries a block position to
 * the server, and the response carries that position followed by a BlockVisualInfo.
 */
package com.example.lookinfo;

import net.minecraft.resources.ResourceLocation;

public final class LookInfoNetworking {
	public static final ResourceLocation BLOCK_INFO_REQUEST =
		new ResourceLocation("lookinfo", "block_info_request");
	public static final ResourceLocation BLOCK_INFO_RESPONSE =
		new ResourceLocation("lookinfo", "block_info_response");

	private LookInfoNetworking() {}
}
