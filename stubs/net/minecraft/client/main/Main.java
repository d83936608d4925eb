// Stand-in for Minecraft's start: a small game, client and integrated server in one process, that loads the mod
// from the classpath as Forge would, opens a world and takes typed commands.
package net.minecraft.client.main;

import com.google.gson.Gson;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Starts a world from the folder in the first argument, loads the mod named in META-INF/mods.toml
 * on the classpath and posts the player's login, then runs commands read line by line from
 * standard input until "quit" or end of input and saves the world's data; Minecraft's own entry
 * point instead parses launch options and opens the game window. A command that throws a
 * RuntimeException prints an error and the loop goes on, and open loads the mod only while no mod
 * id has been read.
 */
public class Main {
	private static String modId;
	private static MinecraftServer server;
	private static Minecraft minecraft;

	/** The world folder is the first argument; the commands come on standard input. */
	public static void main(String[] args) throws Exception {
		System.out.print(open(Path.of(args.length > 0 ? args[0] : "run/world")));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				System.out.print(command(line));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		quit();
	}

	/** Loads the mod the first time, then opens the world folder and logs the player in. */
	public static String open(Path worldFolder) throws Exception {
		String loaded = modId == null ? load() : "";
		server = new MinecraftServer(worldFolder);
		minecraft = new Minecraft(server);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.player));
		return loaded + "world " + worldFolder + " open, player at " + server.player.m_20183_() + "\n";
	}

	public static void quit() throws Exception {
		server.level.m_8895_().save();
		System.out.println("world saved");
	}

	/** As Forge would: from the folder or jar holding META-INF/mods.toml, its @Mod and @Mod.EventBusSubscriber classes. */
	private static String load() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		URI toml = loader.getResource("META-INF/mods.toml").toURI();
		if (toml.getScheme().equals("jar"))
			FileSystems.newFileSystem(toml, Map.of());
		Path root = Path.of(toml).getParent().getParent();
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)));
		modId = id.find() ? id.group(1) : null;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, loader);
				Mod mod = type.getAnnotation(Mod.class);
				modClass = mod != null && mod.value().equals(modId) ? type : modClass;
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		// Only the mod's en_us.json is read, whatever the game's language, where Minecraft loads
		// language files from every resource pack.
		try (var lang = new InputStreamReader(loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			Component.LANG.putAll(new Gson().fromJson(lang, Map.class));
		}
		modClass.getConstructor().newInstance();
		modBus.post(new RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new FMLClientSetupEvent());
		StringBuilder out = new StringBuilder("mod " + modId + ": " + modClass.getName() + "\n");
		KeyMapping.ALL.forEach(key -> out.append("key ").append(key.name).append(" on ").append(key.key).append('\n'));
		ForgeRegistries.MENU_TYPES.forEach((name, type) -> out.append("menu ").append(name).append(" screen ").append(MenuScreens.SCREENS.containsKey(type)).append('\n'));
		NetworkRegistry.CHANNELS.forEach(channel -> out.append("channel ").append(channel.name).append(' ').append(channel.messages.keySet().stream().map(Class::getSimpleName).toList()).append('\n'));
		return out.toString();
	}

	/** Runs one typed command and tells what it did. */
	public static String command(String line) {
		String[] words = line.trim().split("\\s+");
		Screen screen = minecraft.f_91080_;
		// press goes to an open screen instead of the key mappings, but release always reaches the
		// mappings; tick steps the server, then the client, once per tick.
		switch (words[0]) {
			case "press", "release":
				int key = Integer.parseInt(words[1]);
				boolean down = words[0].equals("press");
				if (down && screen != null)
					return "screen " + (screen.m_7933_(key, 0, 0) ? "took" : "ignored") + " key " + key + "\n";
				KeyMapping.set(key, down);
				return "key " + key + (down ? " down\n" : " up\n");
			case "click":
				if (screen == null)
					return "no screen open\n";
				return screen.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0) ? "clicked\n" : "nothing there\n";
			case "tick":
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++) {
					server.tick();
					minecraft.tick();
				}
				return ticks + " ticks, screen " + name(minecraft.f_91080_) + "\n";
			case "render":
				if (screen == null)
					return "no screen open\n";
				GuiGraphics guiGraphics = new GuiGraphics();
				screen.m_88315_(guiGraphics, 0, 0, 0);
				return String.join("\n", guiGraphics.draws) + "\n";
			case "mob":
				Mob mob = new Mob(server.level, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				server.level.entities.add(mob);
				return "mob at " + mob.m_20183_() + "\n";
			case "status":
				ServerLevel level = server.level;
				StringBuilder out = new StringBuilder("screen " + name(screen) + "\nweather " + (level.raining ? "rain" : "clear") + "\ndoMobSpawning "
						+ level.m_46469_().m_46170_(GameRules.f_46134_).m_46223_() + "\nrandomTickSpeed " + level.m_46469_().m_46170_(GameRules.f_46143_).m_46288_()
						+ "\nchunk reloads " + minecraft.f_91060_.reloads + "\n");
				for (Entity entity : level.m_8583_())
					if (entity instanceof Mob m)
						out.append("mob at ").append(m.m_20183_()).append(m.m_21525_() ? " without AI\n" : " with AI\n");
				level.m_8895_().cache.forEach((name, data) -> out.append(name).append(' ').append(data.m_7176_(new CompoundTag())).append('\n'));
				return out.toString();
			default:
				return "unknown command " + words[0] + "\n";
		}
	}

	private static String name(Screen screen) {
		return screen == null ? "none" : screen.getClass().getSimpleName();
	}
}
