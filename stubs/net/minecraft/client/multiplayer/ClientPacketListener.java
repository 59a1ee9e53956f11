// Stand-in for Minecraft's ClientPacketListener, so the mod runs without the game: the client's
// connection, in process, to a server and the player that stands for this client there.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record ClientPacketListener(MinecraftServer server, ServerPlayer player) {}
