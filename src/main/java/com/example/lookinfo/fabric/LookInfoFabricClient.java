/*
 * Client entry point. It loads the visibility settings, lets both a key binding and the /lookinfo
 * client command open LookInfoSettingsScreen, registers networking through LookInfoCommon, and
 * calls LookInfoCommon.render3D at the last world-render stage with the event's matrix stack,
 * camera and tick delta.
 */
package com.example.lookinfo.fabric;

import com.example.lookinfo.LookInfoCommon;
import com.example.lookinfo.LookInfoVisibility;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.KeyMapping;

public class LookInfoFabricClient implements ClientModInitializer {
	/**
	 * Countdown in client ticks; zero means no screen is pending, and the command sets it to 2.
	 */
	private int openSettingsAfterTicks;

	@Override
	public void onInitializeClient() {
		LookInfoVisibility.load();

		// 79 is the O key
		KeyMapping settings = KeyBindingHelper.registerKeyBinding(
			new KeyMapping("key.lookinfo.settings", InputConstants.Type.KEYSYM, 79,
				"category.lookinfo")
		);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The loop drains every queued press, so several presses in one tick each set the
			// screen.
			while (settings.m_90859_()) {
				client.m_91152_(new LookInfoSettingsScreen());
			}
			// Decrementing only while the value is positive means the screen opens exactly once,
			// two end-of-tick callbacks after the command ran rather than during command
			// execution.
			if (openSettingsAfterTicks > 0 && --openSettingsAfterTicks == 0) {
				client.m_91152_(new LookInfoSettingsScreen());
			}
		});

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
			dispatcher.register(ClientCommandManager.literal("lookinfo")
				.executes(context -> {
					openSettingsAfterTicks = 2;
					return 1;
				}))
		);

		LookInfoCommon.registerNetworking();

		WorldRenderEvents.LAST.register(context ->
			LookInfoCommon.render3D(context.matrixStack(), context.camera(), context.tickDelta())
		);
	}
}
