// Stand-in for Minecraft: the client, with its own level and player, its screen and the integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayDeque;
import java.util.Queue;

public class Minecraft {
	private static Minecraft instance;
	public final MinecraftServer server;
	/** What the server sent. */
	public final Queue<Runnable> inbox = new ArrayDeque<>();
	public final Level f_91073_ = new Level(true);
	public final Player f_91074_ = new Player(f_91073_, 0, 64, 0);
	public final LevelRenderer f_91060_ = new LevelRenderer();
	public final Font font = new Font();
	public Screen f_91080_;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Screens are 427x240 GUI units. */
	public void m_91152_(Screen screen) {
		// Unlike Minecraft, the screen being replaced gets no removed() call.
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public void tick() {
		for (Runnable message; (message = inbox.poll()) != null;)
			message.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
