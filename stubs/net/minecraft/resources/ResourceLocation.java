// Stand-in for Minecraft's ResourceLocation, so the mod runs without the game.
package net.minecraft.resources;

/** A namespaced id; m_135827_ is the namespace and m_135815_ the path. */
public record ResourceLocation(String m_135827_, String m_135815_) {
	/** Host side: "ns:path", or a bare path in minecraft. */
	public static ResourceLocation parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? new ResourceLocation("minecraft", id)
			: new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
	}

	/** Host side: the translation key, such as block.minecraft.furnace. */
	public String toLanguageKey(String prefix) {
		return prefix + "." + m_135827_ + "." + m_135815_;
	}

	@Override
	public String toString() {
		return m_135827_ + ":" + m_135815_;
	}
}
