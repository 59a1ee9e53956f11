/*
 * Starts the game once and checks in a single pass that the mod's start-up wired up each part it
 * needs: the client may send block-info requests, a chest placed on the server shows its contents
 * in the drawn frame, the lookinfo client command runs, and pressing key 79 and ticking opens a
 * screen.
 */
package com.example.lookinfo;

import static com.example.lookinfo.TestGame.CLIENT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

class LookInfoStartTest {
	@Test
	void entrypointsRegisterTheReceiversKeyTickHandlerCommandAndRenderHook() throws Exception {
		ServerLevel level = TestGame.start();
		assertTrue(ClientPlayNetworking.canSend(LookInfoNetworking.BLOCK_INFO_REQUEST));
		ChestBlockEntity chest = new ChestBlockEntity(TestGame.CHEST.defaultState());
		chest.setItem(0, new ItemStack(Items.f_42655_, 2));
		TestGame.place(level, TestGame.POS, chest);
		TestGame.aim(TestGame.POS);
		// After place only the server holds the chest's block entity, so this stack can reach the
		// frame only through a request and its answer.
		assertTrue(TestGame.frame().contains("item 2 minecraft:lead"));
		// The dispatcher returns the command's result, which is 1 here.
		assertEquals(1, ClientCommandManager.getActiveDispatcher().execute("lookinfo", null));
		// 79 is the GLFW code for O; a tick runs before f_91080_ is checked.
		CLIENT.pressKey(79);
		CLIENT.tick();
		assertNotNull(CLIENT.f_91080_);
	}
}
