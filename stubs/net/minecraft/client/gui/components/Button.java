// Stand-in for Minecraft: a button; it is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

public class Button {
	public final Component message;
	private final Consumer<Button> onPress;
	public int x, y, width, height;

	private Button(Component message, Consumer<Button> onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static Button m_253074_(Component message, Consumer<Button> onPress) {
		return new Button(message, onPress);
	}

	public Button m_252987_(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}

	/**
	 * Unlike Minecraft's builder, build returns this same object, not a new Button.
	 */
	public Button m_253136_() {
		return this;
	}

	public void m_5691_() {
		onPress.accept(this);
	}
}
