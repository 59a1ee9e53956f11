// Stand-in for Minecraft's ServerGamePacketListenerImpl, so the mod runs without the game.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public record ServerGamePacketListenerImpl(ServerPlayer player) {}
