// Stand-in for Minecraft: a key binding, told when its key goes down or up.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	public static final List<KeyMapping> ALL = new ArrayList<>();
	public final String name;
	public final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public static void set(int key, boolean down) {
		for (KeyMapping mapping : ALL) {
			if (mapping.key == key) {
				// Unlike Minecraft's set, this also counts a click per press.
				mapping.clickCount += down ? 1 : 0;
				mapping.m_7249_(down);
			}
		}
	}
}
