// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** Closes the menu and tells the client to close its screen. */
	@Override
	public void m_6915_() {
		f_36096_ = null;
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.inbox.add(() -> minecraft.m_91152_(null));
	}
}
