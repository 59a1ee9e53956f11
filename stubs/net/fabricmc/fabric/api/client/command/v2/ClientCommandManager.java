// Stand-in for Fabric API's ClientCommandManager, so the mod runs without the game.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public final class ClientCommandManager {
	private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

	private ClientCommandManager() {}

	public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** Host side: the dispatcher that typed client commands run through. */
	public static CommandDispatcher<FabricClientCommandSource> getActiveDispatcher() {
		return DISPATCHER;
	}
}
