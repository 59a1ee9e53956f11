package com.example.lookinfo;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class LookInfoNames {
	private LookInfoNames() {}

	/**
	 * A name whose text is still its own translation key, "category.namespace.path", is made from
	 * the id's path instead: ice_cube_maker gives "Ice Cube Maker". Translated names stay as they
	 * are.
	 */
	public static Component readable(Component name, ResourceLocation id, String category) {
		if (!name.getString().equals(category + "." + id.m_135827_() + "." + id.m_135815_())) return name;
		StringBuilder text = new StringBuilder();
		for (String word : id.m_135815_().split("_")) {
			if (word.isEmpty()) continue;
			if (text.length() > 0) text.append(' ');
			text.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return Component.m_237113_(text.toString());
	}
}
