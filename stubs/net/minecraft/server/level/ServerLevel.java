// Stand-in for Minecraft's ServerLevel, so the mod runs without the game.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {}
