// Stand-in for Minecraft's Camera, so the mod runs without the game.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
	private final Quaternionf rotation = new Quaternionf();
	private Vec3 position = new Vec3(0, 0, 0);

	/** Host side: puts the camera at the entity's eyes, 1.62 above its feet. */
	public void setup(Entity entity) {
		Vec3 feet = entity.m_20182_();
		position = new Vec3(feet.f_82479_, feet.f_82480_ + 1.62, feet.f_82481_);
	}

	public Vec3 m_90583_() {
		return position;
	}

	public Quaternionf m_253121_() {
		return rotation;
	}
}
