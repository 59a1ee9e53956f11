package com.example.lookinfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.ResourceLocation;

/**
 * Which blocks, items and entity types the panel hides. Everything is visible until hidden; the
 * hidden entries are kept one a line, as "category id", in the loader's config folder.
 */
public final class LookInfoVisibility {
	private static final Set<String> HIDDEN = new HashSet<>();

	private LookInfoVisibility() {}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("lookinfo-hidden.txt");
	}

	/**
	 * Reads the hidden entries again; no file means everything is visible.
	 */
	public static void load() {
		HIDDEN.clear();
		try {
			if (Files.exists(file())) HIDDEN.addAll(Files.readAllLines(file()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The category is "block", "item" or "entity".
	 */
	public static boolean isVisible(ResourceLocation id, String category) {
		return !HIDDEN.contains(category + " " + id);
	}

	/**
	 * The file is written on every change, so the choice outlasts the game.
	 */
	public static void setVisible(ResourceLocation id, String category, boolean visible) {
		if (visible) HIDDEN.remove(category + " " + id);
		else HIDDEN.add(category + " " + id);
		try {
			Files.createDirectories(file().getParent());
			Files.write(file(), new TreeSet<>(HIDDEN));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
