// Stand-in for Minecraft's SpawnEggItem, so the mod runs without the game.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
	private static final Map<EntityType<?>, SpawnEggItem> BY_TYPE = new IdentityHashMap<>();

	public SpawnEggItem(EntityType<?> type) {
		BY_TYPE.put(type, this);
	}

	public static SpawnEggItem m_43213_(EntityType<?> type) {
		return BY_TYPE.get(type);
	}
}
