// Stand-in for Minecraft: a player; this one is the client's.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	/** The open menu, or null. */
	public AbstractContainerMenu f_36096_;

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/** Closes the screen and tells the server. */
	public void m_6915_() {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.m_91152_(null);
		ServerPlayer serverPlayer = minecraft.server.player;
		minecraft.server.inbox.add(() -> serverPlayer.f_36096_ = null);
	}
}
