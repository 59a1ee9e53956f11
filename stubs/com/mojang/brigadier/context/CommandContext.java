// Stand-in for Brigadier's CommandContext, so the mod runs without the game.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {}
