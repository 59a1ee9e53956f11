/*
 * Exercises LookInfoNames.readable, which only rebuilds a name whose text equals
 * "category.namespace.path" for the category passed in, and hands back the very same component
 * otherwise.
 */
package com.example.lookinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

class LookInfoNamesTest {
	@Test
	void untranslatedKeyGivesNameFromIdAndTranslatedNameStays() {
		ResourceLocation maker = new ResourceLocation("icecube", "ice_cube_maker");
		Component untranslated = Component.m_237115_("block.icecube.ice_cube_maker");
		assertEquals("Ice Cube Maker", LookInfoNames.readable(untranslated, maker, "block").getString());
		// Only the key of the entry's own category counts as untranslated.
		assertSame(untranslated, LookInfoNames.readable(untranslated, maker, "item"));
		// Once the key has a translation, the component's text is "Freezer" rather than the key,
		// so readable returns it unchanged.
		Component.TRANSLATIONS.put("item.icecube.ice_cube_maker", "Freezer");
		Component translated = Component.m_237115_("item.icecube.ice_cube_maker");
		assertSame(translated, LookInfoNames.readable(translated, maker, "item"));
	}
}
