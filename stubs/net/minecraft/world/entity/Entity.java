// Stand-in for Minecraft's Entity, so the mod runs without the game.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** An entity of a type at a position, 0.6 wide and 1.8 high. */
public class Entity {
	private final EntityType<?> type;
	private Vec3 position = new Vec3(0, 0, 0);

	public Entity(EntityType<?> type) {
		this.type = type;
	}

	/** Host side: moves the entity. */
	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Component m_7755_() {
		return type.m_20676_();
	}

	public AABB m_20191_() {
		return new AABB(position.f_82479_ - 0.3, position.f_82480_, position.f_82481_ - 0.3,
			position.f_82479_ + 0.3, position.f_82480_ + 1.8, position.f_82481_ + 0.3);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = position.f_82479_ - x;
		double dy = position.f_82480_ - y;
		double dz = position.f_82481_ - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
