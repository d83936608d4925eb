// Stand-in for Forge: each message is encoded into a buffer and queued; the other side decodes and handles it when
// it next ticks. The game has one client, which every message from the server reaches.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
	private record Codec<T>(BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
	}

	public final ResourceLocation name;
	public final Map<Class<?>, Codec<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <T> void registerMessage(int id, Class<T> type, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
		// The id is dropped and messages are keyed by class, where Forge writes the id as the
		// discriminator before each message.
		messages.put(type, new Codec<>(encoder, decoder, handler));
	}

	public void sendToServer(Object message) {
		MinecraftServer server = Minecraft.m_91087_().server;
		deliver(message, server.inbox, server.player);
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		deliver(message, Minecraft.m_91087_().inbox, null);
	}

	@SuppressWarnings("unchecked")
	private <T> void deliver(T message, Queue<Runnable> inbox, ServerPlayer sender) {
		Codec<T> codec = (Codec<T>) messages.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		inbox.add(() -> codec.handler.accept(codec.decoder.apply(buffer), () -> context));
	}
}
