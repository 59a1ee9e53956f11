// Stand-in for Minecraft's MinecraftServer, so the mod runs without the game. The stand-in runs
// client and server on one thread, so a task runs at once.
package net.minecraft.server;

public class MinecraftServer {
	public void execute(Runnable task) {
		task.run();
	}
}
