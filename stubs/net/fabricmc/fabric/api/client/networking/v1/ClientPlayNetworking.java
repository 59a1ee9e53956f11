// Stand-in for Fabric API's ClientPlayNetworking, so the mod runs without the game. Packets
// travel in process between the client and the server of its connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public final class ClientPlayNetworking {
	private static final Map<ResourceLocation, PlayChannelHandler> RECEIVERS = new HashMap<>();

	private ClientPlayNetworking() {}

	public static boolean registerGlobalReceiver(ResourceLocation channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	/** True while connected to a server that has a receiver for the channel. */
	public static boolean canSend(ResourceLocation channel) {
		ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
		return connection != null && ServerPlayNetworking.canReceive(channel);
	}

	public static void send(ResourceLocation channel, FriendlyByteBuf buf) {
		ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
		if (connection == null || !ServerPlayNetworking.receive(connection, channel, buf))
			throw new IllegalStateException("Cannot send on " + channel);
	}

	/** Host side: a packet from the server reaches the client's receiver. */
	public static void receive(ResourceLocation channel, FriendlyByteBuf buf) {
		PlayChannelHandler handler = RECEIVERS.get(channel);
		Minecraft client = Minecraft.m_91087_();
		if (handler != null) handler.receive(client, client.m_91403_(), buf, ClientPlayNetworking::send);
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(Minecraft client, ClientPacketListener handler, FriendlyByteBuf buf, PacketSender responseSender);
	}
}
