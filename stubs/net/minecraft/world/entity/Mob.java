// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends Entity {
	/**
	 * Synced to clients in Minecraft.
	 */
	private boolean noAi;

	public Mob(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21525_() {
		return noAi;
	}
}
