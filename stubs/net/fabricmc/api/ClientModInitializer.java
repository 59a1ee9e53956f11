// Stand-in for Fabric Loader's ClientModInitializer, so the mod runs without the game.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
