/*
 * Picks an item stack to stand for an entity or entity type. forEntity handles the two entity
 * kinds that carry their own item or block and sends everything else to forType. forType tries, in
 * order, a spawn egg for the type, one special-cased type, an item registered under the same id as
 * the entity, and finally a fixed table of vanilla ids. Any entity outside the minecraft namespace
 * that has no matching egg or item gets ItemStack.f_41583_.
 */
package com.example.lookinfo;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;

public final class LookInfoEntityIcons {
	private LookInfoEntityIcons() {}

	/**
	 * A falling block returns its block's item only when that stack passes the emptiness check;
	 * otherwise it falls through to the type lookup, like every other entity.
	 */
	public static ItemStack forEntity(Entity entity) {
		if (entity instanceof ItemEntity itemEntity)
			return itemEntity.m_32055_().m_41777_();
		if (entity instanceof FallingBlockEntity fallingBlock) {
			ItemStack blockItem = fallingBlock.m_31980_().m_60734_().m_5456_().m_7968_();
			if (!blockItem.m_41619_()) return blockItem;
		}
		return forType(entity.m_6095_());
	}

	/**
	 * The same-id lookup means an entity whose id matches an item id returns that item directly,
	 * before the namespace check or the switch is reached.
	 */
	public static ItemStack forType(EntityType<?> type) {
		SpawnEggItem spawnEgg = SpawnEggItem.m_43213_(type);
		if (spawnEgg != null) return new ItemStack(spawnEgg);
		if (type == EntityType.f_20532_) return new ItemStack(Items.f_42680_);
		ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
		Item item = BuiltInRegistries.f_257033_.m_7745_(id);
		if (item != Items.f_41852_) return new ItemStack(item);
		// Only vanilla ids reach the switch, so a modded entity id that happens to equal a listed
		// path is not mapped.
		if (!"minecraft".equals(id.m_135827_())) return ItemStack.f_41583_;
		// Entities without an item of the same id get a representative item
		return switch (id.m_135815_()) {
			case "arrow" -> new ItemStack(Items.f_42412_);
			case "spectral_arrow" -> new ItemStack(Items.f_42737_);
			case "trident" -> new ItemStack(Items.f_42713_);
			case "wither_skull" -> new ItemStack(Items.f_42679_);
			case "fireball", "small_fireball" -> new ItemStack(Items.f_42613_);
			case "dragon_fireball" -> new ItemStack(Items.f_42735_);
			case "shulker_bullet" -> new ItemStack(Items.f_42748_);
			case "experience_orb" -> new ItemStack(Items.f_42612_);
			case "area_effect_cloud" -> new ItemStack(Items.f_42739_);
			case "lightning_bolt" -> new ItemStack(Items.f_151041_);
			case "fishing_bobber" -> new ItemStack(Items.f_42523_);
			case "leash_knot" -> new ItemStack(Items.f_42655_);
			case "chest_minecart" -> new ItemStack(Items.f_42519_);
			case "furnace_minecart" -> new ItemStack(Items.f_42520_);
			case "hopper_minecart" -> new ItemStack(Items.f_42694_);
			case "tnt_minecart" -> new ItemStack(Items.f_42693_);
			case "command_block_minecart" -> new ItemStack(Items.f_42657_);
			case "spawner_minecart" -> new ItemStack(Items.f_42449_);
			default -> ItemStack.f_41583_;
		};
	}
}
