/*
 * Checks the details the server sends back for containers, furnaces, brewing stands, campfires and
 * beehives, and the rules for when and how often the client asks. Each test starts a fresh world,
 * then show puts a block entity on the server, aims at it and renders one frame. The test then
 * reads item ids, counts and bar sizes from the printed draw calls. The later tests cover the
 * reply distance, a 400 ms wait before the same position is asked again, and the client's cache of
 * answers, which empties past 512 entries and on a level change.
 */
package com.example.lookinfo;

import static com.example.lookinfo.TestGame.CLIENT;
import static com.example.lookinfo.TestGame.POS;
import static com.example.lookinfo.TestGame.count;
import static com.example.lookinfo.TestGame.frame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.entity.SmokerBlockEntity;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import standin.Game;

class ServerDetailsTest {
	private static final Block BREWING_STAND = Game.block("minecraft:brewing_stand");
	private static final Block CAMPFIRE = Game.block("minecraft:campfire");
	private static final Block BEEHIVE = Game.block("minecraft:beehive");
	/**
	 * Built here so the beehive's state can carry a honey level, 3 in the test below.
	 */
	private static final IntegerProperty HONEY_LEVEL = new IntegerProperty("honey_level", 0, 5);
	/**
	 * A second position, just above POS, that is used when a fresh ask is needed at once; asking
	 * again at POS would meet the 400 ms wait.
	 */
	private static final BlockPos UP = new BlockPos(2, 65, 0);

	/**
	 * place puts the block entity only on the server, so whatever the frame shows of it must come
	 * from the server's answer.
	 */
	private static String show(ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
		TestGame.place(level, pos, blockEntity);
		TestGame.aim(pos);
		return frame();
	}

	/**
	 * Slot i holds i + 1 of f_42655_, so the drawn counts tell slots apart; chest(0) is empty.
	 */
	private static ChestBlockEntity chest(int stacks) {
		ChestBlockEntity chest = new ChestBlockEntity(TestGame.CHEST.defaultState());
		for (int i = 0; i < stacks; i++) chest.setItem(i, new ItemStack(Items.f_42655_, i + 1));
		return chest;
	}

	@Test
	void furnacePredictsItsResultAndFillsTheArrowByCookProgress() throws Exception {
		ServerLevel level = TestGame.start();
		level.m_7465_().add(new Recipe(RecipeType.f_44108_, Game.RAW_IRON, new ItemStack(Game.IRON_INGOT)));
		FurnaceBlockEntity furnace = new FurnaceBlockEntity(Game.FURNACE.defaultState());
		furnace.setItem(0, new ItemStack(Game.RAW_IRON, 5));
		furnace.setItem(1, new ItemStack(Game.COAL, 12));
		furnace.data.put("CookTime", 150).put("CookTimeTotal", 200).put("BurnTime", 40);
		String drawn = show(level, POS, furnace);
		assertTrue(drawn.contains("text \"Furnace\""), drawn);
		assertTrue(drawn.contains("item 5 minecraft:raw_iron"));
		assertTrue(drawn.contains("item 12 minecraft:coal"));
		// Output slot 2 is empty, so the ingot shown is predicted from the recipe for the input.
		assertTrue(drawn.contains("item 1 minecraft:iron_ingot"));
		// CookTime 150 of CookTimeTotal 200 fills three quarters of the 36-wide arrow: 27.
		assertTrue(drawn.contains("arrow_fill_2 27x18 from 0,0"));
		assertTrue(drawn.contains("text \"5\"") && drawn.contains("text \"12\""));
		// A predicted result has no count; a result in its slot has one.
		assertFalse(drawn.contains("text \"1\""));
		// With a real stack of 4 in slot 2 its count is drawn; the furnace is shown again at UP so
		// the repeat wait at POS does not hold the answer back.
		furnace.setItem(2, new ItemStack(Game.IRON_INGOT, 4));
		assertTrue(show(level, UP, furnace).contains("text \"4\""));
	}

	@Test
	void blastFurnaceAndSmokerPredictByTheirOwnRecipeTypes() throws Exception {
		ServerLevel level = TestGame.start();
		// The three recipes share one input and differ only by type and output count, so the count
		// shown names the type used: 2 from f_44109_ for the blast furnace, 3 from f_44110_ for
		// the smoker.
		level.m_7465_().add(new Recipe(RecipeType.f_44108_, Game.RAW_IRON, new ItemStack(Game.IRON_INGOT, 1)));
		level.m_7465_().add(new Recipe(RecipeType.f_44109_, Game.RAW_IRON, new ItemStack(Game.IRON_INGOT, 2)));
		level.m_7465_().add(new Recipe(RecipeType.f_44110_, Game.RAW_IRON, new ItemStack(Game.IRON_INGOT, 3)));
		AbstractFurnaceBlockEntity blast = new BlastFurnaceBlockEntity(Game.FURNACE.defaultState());
		AbstractFurnaceBlockEntity smoker = new SmokerBlockEntity(Game.FURNACE.defaultState());
		blast.setItem(0, new ItemStack(Game.RAW_IRON));
		smoker.setItem(0, new ItemStack(Game.RAW_IRON));
		assertTrue(show(level, POS, blast).contains("item 2 minecraft:iron_ingot"));
		assertTrue(show(level, UP, smoker).contains("item 3 minecraft:iron_ingot"));
	}

	@Test
	void brewingStandShowsBottlesIngredientFuelAndProgress() throws Exception {
		ServerLevel level = TestGame.start();
		BrewingStandBlockEntity stand = new BrewingStandBlockEntity(BREWING_STAND.defaultState());
		stand.setItem(0, new ItemStack(Items.f_42739_));
		stand.setItem(2, new ItemStack(Items.f_42739_));
		stand.setItem(3, new ItemStack(Items.f_42735_));
		stand.data.put("BrewTime", 100).put("Fuel", 10);
		String drawn = show(level, POS, stand);
		// Bottle slots 0 and 2 are filled and slot 1 is empty, so two bottles are drawn.
		assertEquals(2, count(drawn, "item 1 minecraft:lingering_potion"));
		assertTrue(drawn.contains("item 1 minecraft:dragon_breath"));
		// An empty fuel slot with fuel left shows blaze powder over a half-filled 51-wide bar.
		assertTrue(drawn.contains("item 1 minecraft:blaze_powder"));
		assertTrue(drawn.contains("quad 51.0x3.0") && drawn.contains("quad 25.5x3.0"), drawn);
		// BrewTime 100 fills 27 of the 36-wide arrow.
		assertTrue(drawn.contains("arrow_fill_2 27x18"));
	}

	@Test
	void campfireShowsFourItemsAndItsBestProgress() throws Exception {
		ServerLevel level = TestGame.start();
		BlockEntity campfire = new BlockEntity(CAMPFIRE.defaultState());
		ListTag items = new ListTag();
		// Five slots are tagged, but the campfire view keeps four, so the fifth stack, with count
		// 5, is never drawn.
		for (int slot = 0; slot < 5; slot++)
			items.add(new CompoundTag().put("Slot", slot).put("id", "minecraft:lead").put("Count", slot + 1));
		// The best progress is the second slot's 50 of 100.
		campfire.data.put("Items", items).put("CookingTimes", new int[] { 10, 50, 0, 0 })
			.put("CookingTotalTimes", new int[] { 100, 100, 100, 100 });
		String drawn = show(level, POS, campfire);
		assertEquals(4, count(drawn, "minecraft:lead at"));
		assertFalse(drawn.contains("item 5 minecraft:lead"));
		// The bar spans the four items' 70 units, half filled.
		assertTrue(drawn.contains("quad 35.0x3.0"), drawn);
	}

	@Test
	void beehiveShowsBeeCountAndHoneyLevel() throws Exception {
		ServerLevel level = TestGame.start();
		BeehiveBlockEntity hive = new BeehiveBlockEntity(BEEHIVE.defaultState().setValue(HONEY_LEVEL, 3));
		ListTag bees = new ListTag();
		bees.add(new CompoundTag());
		bees.add(new CompoundTag());
		hive.data.put("Bees", bees);
		String drawn = show(level, POS, hive);
		assertTrue(drawn.contains("item 1 minecraft:bee_spawn_egg") && drawn.contains("item 1 minecraft:honey_bottle"));
		// "2" is the number of entries in Bees and "3" the honey_level of the block state.
		assertTrue(drawn.contains("text \"2\"") && drawn.contains("text \"3\""), drawn);
	}

	@Test
	void containerShowsNineStacksAndItsOccupancy() throws Exception {
		ServerLevel level = TestGame.start();
		String drawn = show(level, POS, chest(10));
		// Ten stacks are stored but nine are drawn; the tenth, with count 10, is left out.
		assertEquals(9, count(drawn, "minecraft:lead at"));
		assertFalse(drawn.contains("item 10 minecraft:lead"));
		// 10 of 27 slots used fills 10/27 of the 56-unit bar.
		assertTrue(drawn.contains("quad 56.0x2.0") && drawn.contains("quad 20.7x2.0"), drawn);
	}

	@Test
	void noReplyPastEightBlocksOrForAnUnloadedPosition() throws Exception {
		ServerLevel level = TestGame.start();
		// With the player near the origin, a position 8 blocks away gets no reply and one 7 away
		// does.
		assertFalse(show(level, new BlockPos(8, 64, 0), chest(1)).contains("minecraft:lead at"));
		assertTrue(show(level, new BlockPos(7, 64, 0), chest(1)).contains("minecraft:lead at"));
		CLIENT.m_91403_().player().setPos(0, 316, 0);
		// y 320 is only 4 blocks above the player, so its missing reply comes from the
		// loaded-position check, not from the distance.
		assertFalse(show(level, new BlockPos(0, 320, 0), chest(1)).contains("minecraft:lead at"));
		assertTrue(show(level, new BlockPos(0, 319, 0), chest(1)).contains("minecraft:lead at"));
	}

	@Test
	void repeatsForOneBlockWaitFourHundredMillisecondsButAnotherBlockAsksAtOnce() throws Exception {
		ServerLevel level = TestGame.start();
		ChestBlockEntity chest = chest(1);
		show(level, POS, chest);
		chest.setItem(1, new ItemStack(Items.f_42412_));
		// The first answer for POS is reused, so the stack added since then is not drawn yet.
		assertFalse(frame().contains("minecraft:arrow at"));
		Thread.sleep(410);
		// 410 ms after the first ask the wait has passed, and a new answer brings the added stack.
		assertTrue(frame().contains("minecraft:arrow at"));
		ChestBlockEntity other = chest(0);
		other.setItem(0, new ItemStack(Items.f_42523_));
		// A position not yet asked about is answered in the first frame.
		assertTrue(show(level, UP, other).contains("minecraft:fishing_rod at"));
	}

	@Test
	void cacheDropsEverythingPast512EntriesAndOnALevelChange() throws Exception {
		ServerLevel level = TestGame.start();
		BlockPos chestPos = new BlockPos(0, 64, 5);
		show(level, chestPos, chest(1));
		for (int i = 0; i < 513; i++) {
			// The first 512 positions fill an 8 by 8 by 8 cube at x and z from -4 to 3 and y from
			// 60 to 67, all within 8 blocks of the player; the 513th stone goes to (0, 64, -6).
			BlockPos stone = i < 512 ? new BlockPos(i % 8 - 4, 60 + i / 64, i / 8 % 8 - 4) : new BlockPos(0, 64, -6);
			if (i == 512) {
				// 513 entries are held; out of the server's reach the chest still shows from the cache.
				farFromServer(true);
				TestGame.aim(chestPos);
				assertTrue(frame().contains("minecraft:lead at"));
				farFromServer(false);
			}
			CLIENT.f_91073_.setBlock(stone, TestGame.STONE.defaultState());
			TestGame.aim(stone);
			frame();
		}
		farFromServer(true);
		TestGame.aim(chestPos);
		// Adding the stone at (0, 64, -6) took the cache past 512 and emptied it, so the chest no
		// longer shows once the server is out of reach.
		assertFalse(frame().contains("minecraft:lead at"));
		farFromServer(false);
		// Back in reach, the chest's contents return once the 400 ms wait has passed.
		Thread.sleep(410);
		assertTrue(frame().contains("minecraft:lead at"));
		farFromServer(true);
		ClientLevel next = new ClientLevel();
		next.setBlock(chestPos, TestGame.CHEST.defaultState());
		CLIENT.f_91073_ = next;
		// The new level has the chest block and the server is out of reach, so nothing is drawn:
		// the cache, which held the chest again, was emptied by the level change.
		assertFalse(frame().contains("minecraft:lead at"));
	}

	private static void farFromServer(boolean far) {
		// x 100 puts the player past the eight-block reply distance from every position these
		// tests use.
		CLIENT.m_91403_().player().setPos(far ? 100 : 0, 64, 0);
	}
}
