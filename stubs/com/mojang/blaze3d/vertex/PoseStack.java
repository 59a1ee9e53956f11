// Stand-in for Minecraft's PoseStack, so the mod runs without the game.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of matrices; each change applies to the top one. */
public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(new Matrix4f()));
	}

	public void m_85836_() {
		poses.push(new Pose(new Matrix4f(m_85850_().m_252922_())));
	}

	public void m_85849_() {
		poses.pop();
	}

	public void m_85837_(double x, double y, double z) {
		m_252880_((float) x, (float) y, (float) z);
	}

	public void m_252880_(float x, float y, float z) {
		m_85850_().m_252922_().translate(x, y, z);
	}

	public void m_85841_(float x, float y, float z) {
		m_85850_().m_252922_().scale(x, y, z);
	}

	public void m_252781_(Quaternionf rotation) {
		m_85850_().m_252922_().rotate(rotation);
	}

	public void m_252931_(Matrix4f matrix) {
		m_85850_().m_252922_().mul(matrix);
	}

	public Pose m_85850_() {
		return poses.peek();
	}

	/** The top entry; m_252922_ is its matrix. */
	public record Pose(Matrix4f m_252922_) {}
}
