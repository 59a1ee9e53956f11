/*
 * Checks that hiding through LookInfoVisibility survives a reload from the config file and is
 * keyed by category as well as id. load() plays the part of a restart: it clears the in-memory set
 * and rereads the file that setVisible writes.
 */
package com.example.lookinfo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;

class LookInfoVisibilityTest {
	@Test
	void hiddenEntryStaysHiddenAfterRestart() throws Exception {
		TestGame.start();
		ResourceLocation chest = new ResourceLocation("minecraft", "chest");
		assertTrue(LookInfoVisibility.isVisible(chest, "block"));
		LookInfoVisibility.setVisible(chest, "block", false);
		LookInfoVisibility.load();
		assertFalse(LookInfoVisibility.isVisible(chest, "block"));
		// Entries are "category id", so hiding the block leaves the item with the same id visible.
		assertTrue(LookInfoVisibility.isVisible(chest, "item"));
		LookInfoVisibility.setVisible(chest, "block", true);
		LookInfoVisibility.load();
		assertTrue(LookInfoVisibility.isVisible(chest, "block"));
	}
}
