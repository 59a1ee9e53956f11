// Stand-in for Minecraft's Tag, so the mod runs without the game.
package net.minecraft.nbt;

public interface Tag {}
