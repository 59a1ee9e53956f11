/*
 * Shared set-up and probes for the tests. start gives each test a new temporary config folder,
 * starts the world, reloads the hidden entries and renders frames until any panel has faded out.
 * aim sets the client's hit result directly, place puts a block entity on the server and only its
 * block on the client, and frame captures what one render prints to standard output, which is the
 * text the tests search for draw calls.
 */
package com.example.lookinfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import standin.Game;

/** Starts the mod on the stand-in game with an empty config folder, builds on it, and reads what is drawn. */
final class TestGame {
	static final Minecraft CLIENT = Minecraft.m_91087_();
	static final BlockPos POS = new BlockPos(2, 64, 0);
	static final Block CHEST = Game.block("minecraft:chest");
	static final Block STONE = Game.block("minecraft:stone");
	static final Block ICE_CUBE_MAKER = Game.block("icecube:ice_cube_maker");
	static final EntityType<?> ZOMBIE = type("minecraft:zombie");
	static final EntityType<?> ITEM = type("minecraft:item");
	static final EntityType<?> ITEM_FRAME = type("minecraft:item_frame");
	/**
	 * Gives the zombie type a spawn egg, which the entity panel uses as its icon.
	 */
	static final Item ZOMBIE_SPAWN_EGG = BuiltInRegistries.f_257033_.register(
		ResourceLocation.parse("minecraft:zombie_spawn_egg"), new SpawnEggItem(ZOMBIE));

	private TestGame() {}

	/** A new world with nothing hidden and the panel faded out. */
	static ServerLevel start() throws Exception {
		// A new temporary folder for each start means no hidden entries carry over from an earlier
		// test.
		FabricLoader.getInstance().setConfigDir(Files.createTempDirectory("lookinfo"));
		ServerLevel level = Game.start();
		// Must follow the config-folder change, so HIDDEN is cleared and reread from the empty
		// folder.
		LookInfoVisibility.load();
		// At 15% a frame, thirty frames bring any alpha down to 0.85^30, about 0.0076 of its
		// start, below the 0.01 cutoff.
		for (int i = 0; i < 30; i++) frame();
		return level;
	}

	static EntityType<?> type(String id) {
		return BuiltInRegistries.f_256780_.register(ResourceLocation.parse(id), new EntityType<>());
	}

	/** The block entity on the server; the client has the block alone. */
	static void place(ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
		level.setBlockEntity(pos, blockEntity);
		CLIENT.f_91073_.setBlock(pos, blockEntity.m_58900_());
	}

	static void aim(BlockPos pos) {
		CLIENT.f_91077_ = new BlockHitResult(pos, Direction.WEST);
	}

	static void aim(Entity entity) {
		// Each entity is moved to (2, 64, 0), the same spot as POS, before it is aimed at.
		entity.setPos(2, 64, 0);
		CLIENT.f_91077_ = new EntityHitResult(entity);
	}

	/**
	 * System.out is swapped for a buffer during a single render and restored in finally, even when
	 * render throws.
	 */
	static String frame() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			CLIENT.render();
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static int count(String drawn, String part) {
		// A limit of -1 keeps trailing empty parts, so the number of pieces minus one counts every
		// match, including one at the very end.
		return drawn.split(Pattern.quote(part), -1).length - 1;
	}

	/** Presses the first button or widget of the open screen with that text. */
	static void press(String label) {
		// orElseThrow fails the test when no widget of the open screen carries that label.
		widgets().stream().filter(widget -> widget.getMessage().getString().equals(label)).findFirst()
			.orElseThrow().onClick();
	}

	static List<AbstractWidget> widgets() {
		return CLIENT.f_91080_.children();
	}
}
