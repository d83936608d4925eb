// Stand-in for Minecraft: the two rules that the mod sets, at the game's defaults.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	public static final Key<BooleanValue> f_46134_ = new Key<>(() -> new BooleanValue(true));
	public static final Key<IntegerValue> f_46143_ = new Key<>(() -> new IntegerValue(3));
	private final Map<Key<?>, Object> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> k.defaultValue.get());
	}

	public record Key<T>(Supplier<T> defaultValue) {
	}

	public static class BooleanValue {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		/**
		 * Both setters ignore the server, which Minecraft passes on to the rule's change callback.
		 */
		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
		}

		public boolean m_46223_() {
			return value;
		}
	}

	public static class IntegerValue {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}

		public int m_46288_() {
			return value;
		}
	}
}
