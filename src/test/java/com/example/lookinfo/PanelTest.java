/*
 * Drives the look-at panel frame by frame through TestGame and asserts on the draw calls each
 * render prints as text. It covers the block panel's name, icon and alpha fade, the client-side
 * fallback when the server sends no container data, the entity panel's hearts and icons, and how
 * hiding an entry removes the panel at once. Each test begins with TestGame.start, which empties
 * the config folder and renders enough frames for any earlier panel to fade out.
 */
package com.example.lookinfo;

import static com.example.lookinfo.TestGame.CLIENT;
import static com.example.lookinfo.TestGame.POS;
import static com.example.lookinfo.TestGame.aim;
import static com.example.lookinfo.TestGame.count;
import static com.example.lookinfo.TestGame.frame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import standin.Game;

class PanelTest {
	@Test
	void blockPanelShowsIconAndNameWithModTagAndFadesInAndOut() throws Exception {
		TestGame.start();
		CLIENT.f_91073_.setBlock(POS, TestGame.ICE_CUBE_MAKER.defaultState());
		aim(POS);
		String drawn = frame();
		assertTrue(drawn.contains("text \"Ice Cube Maker<gold> (Mod)</gold>\" at"), drawn);
		assertTrue(drawn.contains("item 1 icecube:ice_cube_maker"));
		// The alpha eases 15% of the way a frame: 38, then 70 of 255, and back down once the
		// crosshair leaves.
		assertTrue(drawn.contains("colour 26ffffff"));
		assertTrue(frame().contains("colour 46ffffff"));
		// Clearing the hit result is how the crosshair leaves; the alpha falls 15% of the way to
		// zero, from about 70.8 to 60 (0x3c).
		CLIENT.f_91077_ = null;
		assertTrue(frame().contains("colour 3cffffff"));
		// The last frames before the 0.01 cutoff keep the text faint, not opaque.
		for (int i = 0; i < 20; i++) assertFalse(frame().matches("(?s).*text [^\n]*colour ff.*"));
		// By now the alpha is under the 0.01 cutoff, so the frame draws nothing at all.
		assertEquals("", frame());
		CLIENT.f_91073_.setBlock(POS, TestGame.STONE.defaultState());
		aim(POS);
		// Aiming at another block brings the panel back in the very next frame.
		assertTrue(frame().contains("text \"Stone\" at"));
	}

	@Test
	void withoutAServerAnswerTheClientsOwnContainerIsShown() throws Exception {
		ServerLevel level = TestGame.start();
		ChestBlockEntity chest = new ChestBlockEntity(TestGame.CHEST.defaultState());
		chest.setItem(4, new ItemStack(Items.f_42655_, 3));
		// Here the block entity sits only on the client, the reverse of what TestGame.place does.
		CLIENT.f_91073_.setBlockEntity(POS, chest);
		// The server's block has no block entity, so its answer is OTHER.
		level.setBlock(POS, TestGame.CHEST.defaultState());
		aim(POS);
		// The count 3 can only come from the client's own chest, since the server's answer holds
		// no items.
		assertTrue(frame().contains("item 3 minecraft:lead"));
		FurnaceBlockEntity furnace = new FurnaceBlockEntity(Game.FURNACE.defaultState());
		furnace.setItem(0, new ItemStack(Game.RAW_IRON, 2));
		furnace.setItem(2, new ItemStack(Game.IRON_INGOT, 6));
		furnace.data.put("CookTime", 50).put("CookTimeTotal", 200);
		BlockPos furnacePos = new BlockPos(2, 65, 0);
		CLIENT.f_91073_.setBlockEntity(furnacePos, furnace);
		// With no connection no request can go out, so the furnace panel is built from the
		// client's block entity alone.
		CLIENT.connection = null;
		aim(furnacePos);
		String drawn = frame();
		assertTrue(drawn.contains("item 2 minecraft:raw_iron") && drawn.contains("item 6 minecraft:iron_ingot"));
		// CookTime 50 of CookTimeTotal 200 fills a quarter of the 36-wide arrow, 9; "6" is the
		// count of the stack in slot 2.
		assertTrue(drawn.contains("text \"6\"") && drawn.contains("arrow_fill_2 9x18"), drawn);
	}

	@Test
	void entityPanelShowsIconNameHeartsAndAFramesItem() throws Exception {
		TestGame.start();
		LivingEntity zombie = new LivingEntity(TestGame.ZOMBIE, 20);
		zombie.setHealth(7);
		aim(zombie);
		String drawn = frame();
		assertTrue(drawn.contains("text \"Zombie\"") && drawn.contains("item 1 minecraft:zombie_spawn_egg"), drawn);
		// Seven of twenty: ten outlines, three full hearts and a half.
		assertEquals(10, count(drawn, "from 16,0"));
		assertEquals(3, count(drawn, "from 52,0"));
		assertEquals(1, count(drawn, "from 61,0"));
		aim(new ItemFrame(TestGame.ITEM_FRAME, new ItemStack(Items.f_42655_)));
		drawn = frame();
		// The frame's panel shows the held item's name as the bare key and draws no hearts.
		assertTrue(drawn.contains("text \"item.minecraft.lead\"") && !drawn.contains("from 16,0"), drawn);
	}

	@Test
	void heartsStopAtTwentyWithACountAboveFortyMaxHealth() throws Exception {
		TestGame.start();
		LivingEntity giant = new LivingEntity(TestGame.ZOMBIE, 60);
		giant.setHealth(44.5F);
		aim(giant);
		String drawn = frame();
		// A maximum of 60 would need 30 outlines, but the row stops at 20.
		assertEquals(20, count(drawn, "from 16,0"));
		// Above 40 maximum health a count is drawn, with 44.5 shown as 45.
		assertTrue(drawn.contains("text \"45/60\""));
		aim(new LivingEntity(TestGame.ZOMBIE, 40));
		drawn = frame();
		assertEquals(20, count(drawn, "from 52,0"));
		// At exactly 40 all 20 hearts are full and no count is drawn.
		assertFalse(drawn.contains("/40"));
	}

	@Test
	void entityIconsFollowTheLookupOrder() {
		EntityType<?> fallingBlock = TestGame.type("minecraft:falling_block");
		// fire is registered here with a fresh Block, and its falling block's icon comes back
		// empty.
		Block fire = BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", "fire"), new Block());
		// An item entity gives its own stack with its count, and a falling block gives its block's
		// item. The zombie gets its spawn egg, the player a head, the arrow and small fireball an
		// item each, while the icecube fireball and the marker get an empty stack, printed as 0
		// minecraft:air.
		assertEquals("3 minecraft:lead", icon(new ItemEntity(TestGame.ITEM, new ItemStack(Items.f_42655_, 3))));
		assertEquals("1 minecraft:stone", icon(new FallingBlockEntity(fallingBlock, TestGame.STONE.defaultState())));
		assertEquals("0 minecraft:air", icon(new FallingBlockEntity(fallingBlock, fire.defaultState())));
		assertEquals("1 minecraft:zombie_spawn_egg", icon(new Entity(TestGame.ZOMBIE)));
		assertEquals("1 minecraft:player_head", icon(new Entity(EntityType.f_20532_)));
		assertEquals("1 minecraft:arrow", icon(new Entity(TestGame.type("minecraft:arrow"))));
		assertEquals("1 minecraft:fire_charge", icon(new Entity(TestGame.type("minecraft:small_fireball"))));
		assertEquals("0 minecraft:air", icon(new Entity(TestGame.type("icecube:fireball"))));
		assertEquals("0 minecraft:air", icon(new Entity(TestGame.type("minecraft:marker"))));
	}

	/**
	 * Compares the stack through its toString, count then id.
	 */
	private static String icon(Entity entity) {
		return LookInfoEntityIcons.forEntity(entity).toString();
	}

	@Test
	void hiddenBlockEntityTypeAndHeldItemShowNoPanelAtOnce() throws Exception {
		TestGame.start();
		CLIENT.f_91073_.setBlock(POS, TestGame.STONE.defaultState());
		// Each call checks that the panel is up, hides the id in its category, and expects the
		// very next frame to be empty, with no fade-out.
		assertHidesAtOnce(() -> aim(POS), "minecraft:stone", "block");
		assertHidesAtOnce(() -> aim(new Entity(TestGame.ZOMBIE)), "minecraft:zombie", "entity");
		assertHidesAtOnce(() -> aim(new ItemEntity(TestGame.ITEM, new ItemStack(Items.f_42655_))), "minecraft:lead", "item");
		// The item hidden by the line above is the one this frame holds, so the frame's panel is
		// empty too.
		aim(new ItemFrame(TestGame.ITEM_FRAME, new ItemStack(Items.f_42655_)));
		assertEquals("", frame());
	}

	/**
	 * No frames are rendered between hiding and checking, so the hide must apply on the same
	 * render.
	 */
	private static void assertHidesAtOnce(Runnable aim, String id, String category) {
		aim.run();
		assertFalse(frame().isEmpty());
		LookInfoVisibility.setVisible(ResourceLocation.parse(id), category, false);
		assertEquals("", frame());
	}
}
