/*
 * Tests the mod from end to end through Main's text commands. Each test gets a new temporary world
 * and opens the menu with key 79, the O binding. It then checks the command output for the screen,
 * game rules, weather, mobs and the saved tag. Clicks use screen coordinates; the rows of ON/OFF
 * buttons sit at y 50, 77, 104, 131 and 158, 27 units apart. Most changes need a tick or more so
 * the client and server messages can pass.
 */
package velriren;

import velriren.network.VelriRenModVariables;
import velriren.procedures.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/** Each job through the stand-in game's typed commands, in a new world with the menu open. */
class FpsOptimiserTest {
	/**
	 * The five flags, all false, as the status output and the m_7176_ tag print them. Replacing
	 * false with true gives the all-on form.
	 */
	static final String ALL_OFF = "{\"DisableWeather\":false,\"ReloadChunk\":false,\"SLOWTICK\":false,\"disableEntity\":false,\"optimizationofentityAI\":false}";
	/**
	 * This is static and is set only by the first open, so modLoads still sees the registration
	 * output whichever test runs first.
	 */
	static String loaded;
	@TempDir
	Path world;

	/**
	 * Joins the output of every command so one assertHas can check the lot.
	 */
	static String run(String... commands) {
		StringBuilder out = new StringBuilder();
		for (String command : commands)
			out.append(Main.command(command));
		return out.toString();
	}

	static void assertHas(String out, String... parts) {
		for (String part : parts)
			assertTrue(out.contains(part), part + " in\n" + out);
	}

	@BeforeEach
	void openMenu() throws Exception {
		String opened = Main.open(world);
		loaded = loaded == null ? opened : loaded;
		// The press and release are wrapped in ticks so the key message reaches the server and the
		// open-screen reply comes back before each test starts.
		assertHas(run("tick", "press 79", "release 79", "tick"), "screen MenuScreen");
	}

	@AfterEach
	void finishReopening() {
		// Three more ticks let messages still in flight be handled before the next world opens.
		run("tick 3");
	}

	@Test
	void modLoads() {
		assertHas(loaded, "key key.fps_optimiser_.o on 79", "menu fps_optimiser_:menu screen true", "OMessage", "MenuButtonMessage", "SavedDataSyncMessage");
	}

	@Test
	void oKeyOpensOnlyOnReleaseAfterPress() {
		// Escape adds no click to key 79, and a release adds none either, so no menu opens; a
		// press followed by a release does open it.
		assertHas(run("press 256", "release 79", "tick 2"), "screen none");
		assertHas(run("press 79", "release 79", "tick"), "screen MenuScreen");
	}

	@Test
	void menuShowsLabelsButtonsAndIndicators() {
		String drawn = run("render");
		assertHas(drawn, "f.png", "f2.png", "\"Disable entity\"", "\"Optimization of entity AI\"", "\"ON/OFF\" at 230,44", "\"All OFF\"", "\"Leave\"");
		// split gives one piece more than the number of matches when text follows the last match,
		// so length - 1 counts the red indicators: five with every setting off.
		assertEquals(5, drawn.split("red.png").length - 1);
		drawn = run("click 240 50", "tick 2", "render");
		// Clicking the first row turns its indicator at 320,44 green and leaves four red.
		assertHas(drawn, "green.png at 320,44");
		assertEquals(4, drawn.split("red.png").length - 1);
	}

	@Test
	void disableEntityStopsSpawningUntilSwitchedOff() {
		assertHas(run("click 240 50", "tick 2", "status"), "screen MenuScreen", "doMobSpawning false", "\"disableEntity\":true");
		// After the switch is turned off, 21 ticks let the last queued 20-tick check run and turn
		// spawning back on.
		assertHas(run("click 240 50", "tick 21", "status"), "doMobSpawning true", "\"disableEntity\":false");
	}

	@Test
	void disableWeatherKeepsItClearUntilSwitchedOff() {
		// 6100 ticks outlast the 6000-tick clear spell, so clear weather shows the 20-tick checks
		// keep renewing it. The second run shows rain once the checks stop.
		assertHas(run("click 240 77", "tick 6100", "status"), "weather clear", "\"DisableWeather\":true");
		assertHas(run("click 240 77", "tick 6100", "status"), "weather rain");
	}

	@Test
	void reloadChunkReloadsOnlyWhenSwitchedOn() {
		assertHas(run("click 240 104", "tick 2", "status"), "chunk reloads 1", "\"ReloadChunk\":true");
		// Turning the setting off does not reload again, so the count stays at 1.
		assertHas(run("click 240 104", "tick 2", "status"), "chunk reloads 1", "\"ReloadChunk\":false");
	}

	@Test
	void slowTickSetsRandomTickSpeedAndBack() {
		assertHas(run("click 240 131", "tick 2", "status"), "randomTickSpeed 1", "\"SLOWTICK\":true");
		assertHas(run("click 240 131", "tick 2", "status"), "randomTickSpeed 3", "\"SLOWTICK\":false");
	}

	@Test
	void entityAiIsTakenFromFarMobsUntilSwitchedOff() {
		// One mob 100 blocks from the player and one 10 blocks away, on either side of
		// AiProcedure's 32-block limit.
		run("mob 100 64 0", "mob 10 64 0");
		assertHas(run("click 240 158", "tick 2", "status"), "mob at 100 64 0 without AI", "mob at 10 64 0 with AI");
		// After the flag is cleared, the next queued run gives every mob its AI back.
		assertFalse(run("click 240 158", "tick 21", "status").contains("without AI"));
	}

	@Test
	void allOnSetsAndRunsEverySetting() {
		run("mob 100 64 0");
		// The click at 140,220 is the all-on button; with a far mob in place, its AI is removed
		// too.
		assertHas(run("click 140 220", "tick 2", "status"), "screen MenuScreen", "weather clear", "doMobSpawning false", "randomTickSpeed 1", "chunk reloads 1",
				"without AI", ALL_OFF.replace("false", "true"));
	}

	@Test
	void allOffClearsEverySetting() {
		// All on, then all off. The 21 ticks let the queued checks see the cleared flags and turn
		// spawning back on.
		assertHas(run("click 140 220", "tick 2", "click 200 220", "tick 21", "status"), "screen MenuScreen", "doMobSpawning true", ALL_OFF);
	}

	@Test
	void leaveClosesTheMenuAndAClickBesideDoesNothing() {
		// Two clicks on no button each print "nothing there" and change no setting.
		assertHas(run("click 5 5", "click 240 40", "tick 3", "status"), "nothing there\nnothing there", "screen MenuScreen", ALL_OFF);
		assertHas(run("click 280 220", "tick 3"), "screen none");
		// The server player's container field is cleared as well, not only the client's screen.
		assertNull(Minecraft.m_91087_().server.player.f_36096_);
	}

	@Test
	void escapeClosesTheMenu() {
		assertHas(run("press 256", "tick"), "screen took key 256", "screen none");
		assertNull(Minecraft.m_91087_().server.player.f_36096_);
	}

	@Test
	void settingsOutliveARestartAndReachTheClientAtLogIn(@TempDir Path other) throws Exception {
		// The first world saves SLOWTICK and the other world saves disableEntity. On reopening,
		// the first world must show only its own value, green on the 125 row and red on the 44
		// row. This shows both the save and the sync at login.
		run("click 240 131", "tick 2");
		Main.quit();
		Main.open(other);
		run("tick", "press 79", "release 79", "tick", "click 240 50", "tick 2");
		Main.open(world);
		assertHas(run("tick", "press 79", "release 79", "tick", "render"), "green.png at 320,125", "red.png at 347,44");
	}

	@Test
	void procedureWithoutEntityChangesNoSetting() {
		ServerLevel level = Minecraft.m_91087_().server.level;
		// With a null entity none of these calls may change a flag, which the check reads from the
		// tag written by m_7176_.
		WeatherOnOffProcedure.execute(level, 0, 64, 0, null);
		DisspawnentityONOFFProcedure.execute(level, 0, 64, 0, null);
		ReloadchunckonoffProcedure.execute(level, 0, 64, 0, null);
		SlowtickONOFFProcedure.execute(level, 0, 64, 0, null);
		AiONOFFProcedure.execute(level, 0, 64, 0, null);
		ActivallProcedure.execute(level, 0, 64, 0, null);
		assertEquals(ALL_OFF, VelriRenModVariables.WorldVariables.get(level).m_7176_(new CompoundTag()).toString());
	}
}
