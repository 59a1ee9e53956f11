// Stand-in for Minecraft's ListTag, so the mod runs without the game.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {}
