// Stand-in for Minecraft's Fluid, so the mod runs without the game.
package net.minecraft.world.level.material;

public class Fluid {}
