// Stand-in for Minecraft's RegistryAccess, so the mod runs without the game.
package net.minecraft.core;

/** The stand-in's registries are all built in, so there is nothing more to reach here. */
public final class RegistryAccess {}
