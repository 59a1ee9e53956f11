// Stand-in for Minecraft's ClientLevel, so the mod runs without the game.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {}
