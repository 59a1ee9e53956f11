package com.example.lookinfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import standin.Game;

/** Starts the mod on the stand-in game with an empty config folder, and captures what is drawn. */
final class TestGame {
	static final Minecraft CLIENT = Minecraft.m_91087_();

	private TestGame() {}

	/** A new world with nothing hidden and the panel faded out. */
	static ServerLevel start() throws Exception {
		FabricLoader.getInstance().setConfigDir(Files.createTempDirectory("lookinfo"));
		ServerLevel level = Game.start();
		LookInfoVisibility.load();
		for (int i = 0; i < 30; i++) frame();
		return level;
	}

	static String frame() {
		return drawn(CLIENT::render);
	}

	static String drawn(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
