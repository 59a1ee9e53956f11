// Stand-in for Fabric Loader's FabricLoader, so the mod runs without the game.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private Path configDir = Path.of("config").toAbsolutePath();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return configDir;
	}

	/** Host side: where mods keep their settings; config/ under the working folder until set. */
	public void setConfigDir(Path configDir) {
		this.configDir = configDir;
	}
}
