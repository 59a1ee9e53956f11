// Stand-in for Minecraft's LivingEntity, so the mod runs without the game.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final float maxHealth;
	private float health;

	public LivingEntity(EntityType<?> type, float maxHealth) {
		super(type);
		this.maxHealth = maxHealth;
		health = maxHealth;
	}

	/** Host side: sets the health, kept between 0 and the maximum. */
	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(maxHealth, health));
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return maxHealth;
	}

	/** The stand-in's entities hold nothing in their hands. */
	public ItemStack m_21205_() {
		return ItemStack.f_41583_;
	}
}
