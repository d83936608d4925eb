// Stand-in for Minecraft: the integrated server, with one level and one player.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {
	public final ServerLevel level;
	/** What the client sent. */
	public final Queue<Runnable> inbox = new ArrayDeque<>();
	/**
	 * One fixed player, where Minecraft's server keeps a list of players that join.
	 */
	public final ServerPlayer player;

	public MinecraftServer(Path worldFolder) {
		level = new ServerLevel(this, worldFolder);
		player = new ServerPlayer(level, 0, 64, 0);
		level.players.add(player);
		level.entities.add(player);
	}

	public void tick() {
		for (Runnable message; (message = inbox.poll()) != null;)
			message.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
