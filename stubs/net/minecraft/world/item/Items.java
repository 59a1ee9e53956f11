// Stand-in for Minecraft's Items, so the mod runs without the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The items the mod names, each registered under minecraft: and its name. */
public final class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42127_ = register("barrier");
	public static final Item f_42593_ = register("blaze_powder");
	public static final Item f_42548_ = register("bee_spawn_egg");
	public static final Item f_42787_ = register("honey_bottle");
	public static final Item f_42680_ = register("player_head");
	public static final Item f_42412_ = register("arrow");
	public static final Item f_42737_ = register("spectral_arrow");
	public static final Item f_42713_ = register("trident");
	public static final Item f_42679_ = register("wither_skeleton_skull");
	public static final Item f_42613_ = register("fire_charge");
	public static final Item f_42735_ = register("dragon_breath");
	public static final Item f_42748_ = register("shulker_shell");
	public static final Item f_42612_ = register("experience_bottle");
	public static final Item f_42739_ = register("lingering_potion");
	public static final Item f_151041_ = register("lightning_rod");
	public static final Item f_42523_ = register("fishing_rod");
	public static final Item f_42655_ = register("lead");
	public static final Item f_42519_ = register("chest_minecart");
	public static final Item f_42520_ = register("furnace_minecart");
	public static final Item f_42694_ = register("hopper_minecart");
	public static final Item f_42693_ = register("tnt_minecart");
	public static final Item f_42657_ = register("command_block_minecart");
	public static final Item f_42449_ = register("spawner");

	private Items() {}

	/**
	 * Every item here is a plain Item, unlike Minecraft, where spawner is a BlockItem and bee
	 * spawn egg a SpawnEggItem.
	 */
	private static Item register(String name) {
		return BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", name), new Item());
	}
}
