// Stand-in for Fabric API's FabricClientCommandSource, so the mod runs without the game.
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource {}
