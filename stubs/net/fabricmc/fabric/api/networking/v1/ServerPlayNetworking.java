// Stand-in for Fabric API's ServerPlayNetworking, so the mod runs without the game. Packets
// travel in process between the server and the one client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public final class ServerPlayNetworking {
	private static final Map<ResourceLocation, PlayChannelHandler> RECEIVERS = new HashMap<>();

	private ServerPlayNetworking() {}

	public static boolean registerGlobalReceiver(ResourceLocation channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	/** Host side: whether the server has a receiver for the channel. */
	public static boolean canReceive(ResourceLocation channel) {
		return RECEIVERS.containsKey(channel);
	}

	/** Host side: a packet from the client on that connection reaches the server's receiver. */
	public static boolean receive(ClientPacketListener connection, ResourceLocation channel, FriendlyByteBuf buf) {
		PlayChannelHandler handler = RECEIVERS.get(channel);
		if (handler == null) return false;
		ServerPlayer player = connection.player();
		handler.receive(connection.server(), player, new ServerGamePacketListenerImpl(player), buf,
			(reply, replyBuf) -> send(player, reply, replyBuf));
		return true;
	}

	/** The packet reaches the client whose connection stands for that player. */
	public static void send(ServerPlayer player, ResourceLocation channel, FriendlyByteBuf buf) {
		ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
		if (connection != null && connection.player() == player) ClientPlayNetworking.receive(channel, buf);
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, ServerPlayer player, ServerGamePacketListenerImpl handler,
			FriendlyByteBuf buf, PacketSender responseSender);
	}
}
