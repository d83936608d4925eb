// Stand-in for Minecraft: the server's level, with its entities, game rules, saved data and weather.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();
	private final DimensionDataStorage dataStorage;
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public int clearWeatherTime;
	public boolean raining;

	public ServerLevel(MinecraftServer server, Path worldFolder) {
		super(false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public List<ServerPlayer> m_6907_() {
		return players;
	}

	public Iterable<Entity> m_8583_() {
		return entities;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	/**
	 * Ignores weatherTime and thundering, which Minecraft also stores.
	 */
	public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		this.clearWeatherTime = clearTime;
		this.raining = raining;
	}

	/** The weather's one rule here: once the clear time has run out, it rains. */
	public void tick() {
		// Rain never ends here; in Minecraft it stops once its own time runs out.
		if (clearWeatherTime > 0)
			clearWeatherTime--;
		else
			raining = true;
	}
}
