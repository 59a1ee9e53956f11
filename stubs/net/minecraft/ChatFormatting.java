// Stand-in for Minecraft's ChatFormatting, so the mod runs without the game.
package net.minecraft;

public enum ChatFormatting { GOLD }
