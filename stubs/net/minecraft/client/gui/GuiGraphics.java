// Stand-in for Minecraft: records each draw; a texture missing from the classpath is an error.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public final List<String> draws = new ArrayList<>();
	/** Where what follows is drawn from. */
	public int originX, originY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getResource("/assets/" + texture.namespace + "/" + texture.path) == null)
			throw new IllegalStateException("Missing texture " + texture);
		draws.add("blit " + texture + " at " + (originX + x) + "," + (originY + y) + " size " + width + "x" + height);
	}

	public void m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		draws.add("text \"" + text.getString() + "\" at " + (originX + x) + "," + (originY + y));
	}
}
