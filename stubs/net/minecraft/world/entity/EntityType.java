// Stand-in for Minecraft's EntityType, so the mod runs without the game.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
	/**
	 * Only player is registered here, while Minecraft registers every entity type.
	 */
	public static final EntityType<Player> f_20532_ =
		BuiltInRegistries.f_256780_.register(new ResourceLocation("minecraft", "player"), new EntityType<>());

	public Component m_20676_() {
		return Component.m_237115_(BuiltInRegistries.f_256780_.m_7981_(this).toLanguageKey("entity"));
	}
}
