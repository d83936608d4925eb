// Stand-in for Minecraft: renders nothing; counts how often its chunks were reloaded.
package net.minecraft.client.renderer;

public class LevelRenderer {
	public int reloads;

	public void m_109818_() {
		reloads++;
	}
}
