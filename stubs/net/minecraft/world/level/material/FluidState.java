// Stand-in for Minecraft's FluidState, so the mod runs without the game.
package net.minecraft.world.level.material;

public final class FluidState {
	public static final FluidState EMPTY = new FluidState(null);
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public boolean m_76178_() {
		return fluid == null;
	}

	public Fluid m_76152_() {
		return fluid;
	}
}
