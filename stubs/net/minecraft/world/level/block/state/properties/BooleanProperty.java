// Stand-in for Minecraft's BooleanProperty, so the mod runs without the game.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
	public BooleanProperty(String name) {
		super(name);
	}
}
