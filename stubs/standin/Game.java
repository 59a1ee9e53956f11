// Stand-in for the game and Fabric Loader starting the mod, and the start command's example: it
// loads the mod through the entrypoints in fabric.mod.json, then plays a furnace and the settings
// screen on the stand-in game.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.phys.BlockHitResult;

public final class Game {
	public static final Block FURNACE = block("minecraft:furnace");
	public static final Item RAW_IRON = item("minecraft:raw_iron");
	public static final Item COAL = item("minecraft:coal");
	public static final Item IRON_INGOT = item("minecraft:iron_ingot");
	private static boolean loaded;

	private Game() {}

	public static void main(String[] args) throws Exception {
		ServerLevel level = start();
		Minecraft client = Minecraft.m_91087_();
		BlockPos pos = new BlockPos(3, 64, 0);
		FurnaceBlockEntity furnace = new FurnaceBlockEntity(FURNACE.defaultState());
		furnace.setItem(0, new ItemStack(RAW_IRON, 5));
		furnace.setItem(1, new ItemStack(COAL, 12));
		furnace.data.put("CookTime", 100).put("CookTimeTotal", 200).put("BurnTime", 1200);
		level.m_7465_().add(new Recipe(RecipeType.f_44108_, RAW_IRON, new ItemStack(IRON_INGOT)));
		level.setBlockEntity(pos, furnace);
		// The client knows the block, not what the server's furnace holds.
		client.f_91073_.setBlockEntity(pos, new FurnaceBlockEntity(FURNACE.defaultState()));
		client.f_91077_ = new BlockHitResult(pos, Direction.WEST);
		System.out.println("== The crosshair on a furnace at 3, 64, 0: a tick, then a frame ==");
		client.tick();
		client.render();
		System.out.println("== O pressed: a tick, then a frame ==");
		client.pressKey(79);
		client.tick();
		client.render();
	}

	/**
	 * Loads the mod the first time, as the loader does, then joins a new world: an empty server
	 * level with the player at 0, 64, 0 and the client connected to it. Returns the server level.
	 */
	public static ServerLevel start() throws Exception {
		if (!loaded) {
			loaded = true;
			JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
			for (JsonElement main : entrypoints.getAsJsonArray("main"))
				((ModInitializer) create(main.getAsString())).onInitialize();
			for (JsonElement client : entrypoints.getAsJsonArray("client"))
				((ClientModInitializer) create(client.getAsString())).onInitializeClient();
			ClientCommandRegistrationCallback.EVENT.invoker()
				.register(ClientCommandManager.getActiveDispatcher(), new RegistryAccess());
			// Only the mod's own English language file is read here. The game instead loads the
			// language files of every active resource pack.
			for (Map.Entry<String, JsonElement> text : json("assets/lookinfo/lang/en_us.json").entrySet())
				Component.TRANSLATIONS.put(text.getKey(), text.getValue().getAsString());
		}
		Minecraft client = Minecraft.m_91087_();
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(0, 64, 0);
		client.f_91074_ = new Player();
		client.f_91074_.setPos(0, 64, 0);
		client.f_91073_ = new ClientLevel();
		client.f_91077_ = null;
		client.m_91152_(null);
		client.connection = new ClientPacketListener(new MinecraftServer(), player);
		return level;
	}

	/** Registers a block and its item under the id. */
	public static Block block(String id) {
		Block block = BuiltInRegistries.f_256975_.register(ResourceLocation.parse(id), new Block());
		BuiltInRegistries.f_257033_.register(ResourceLocation.parse(id), new BlockItem(block));
		return block;
	}

	public static Item item(String id) {
		return BuiltInRegistries.f_257033_.register(ResourceLocation.parse(id), new Item());
	}

	/**
	 * Each entrypoint value must name a class that has a no-argument constructor. Fabric Loader
	 * also accepts a static field or a method reference as an entrypoint, and this stub does not.
	 */
	private static Object create(String className) throws ReflectiveOperationException {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	private static JsonObject json(String resource) throws Exception {
		try (Reader reader = new InputStreamReader(Game.class.getClassLoader().getResourceAsStream(resource),
			StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
