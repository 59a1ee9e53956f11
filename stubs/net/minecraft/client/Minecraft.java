// Stand-in for Minecraft's Minecraft, the client, so the mod runs without the game. The stand-in
// runs client and server on one thread, so a task runs at once.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
	/** The window's size in GUI units. */
	private static final int GUI_WIDTH = 640;
	private static final int GUI_HEIGHT = 360;
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public Player f_91074_;
	public HitResult f_91077_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	/** Host side: the open screen, the camera, and the connection while one is open. */
	public Screen f_91080_;
	public final Camera camera = new Camera();
	public ClientPacketListener connection;
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Opens the screen at the window's GUI size, or closes the open one with null. */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null) screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public RenderBuffers m_91269_() {
		return renderBuffers;
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	public void execute(Runnable task) {
		task.run();
	}

	/** Host side: the game is paused while the open screen asks for it. */
	public boolean m_91104_() {
		return f_91080_ != null && f_91080_.m_7043_();
	}

	/** Host side: a key went down. */
	public void pressKey(int key) {
		f_91066_.keyMappings.forEach(mapping -> mapping.press(key));
	}

	/** Host side: one client tick. */
	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	/** Host side: one frame: the world seen from the player's eyes, then the open screen. */
	public void render() {
		if (f_91074_ != null) camera.setup(f_91074_);
		WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext(new PoseStack(), camera, 1F));
		if (f_91080_ != null)
			f_91080_.m_88315_(new GuiGraphics(this, renderBuffers.m_110104_()), 0, 0, 1F);
	}
}
