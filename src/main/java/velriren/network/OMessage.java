/*
 * Carries the O key binding's events to the server, which opens the menu there. handler defers
 * pressAction to the server thread together with the sending player. On a release the screen's
 * menu is built from the player's block position. NetworkHooks.openScreen sends that same position
 * as extra data, so the client can build a matching MenuMenu.
 */
package velriren.network;

import velriren.VelriRenMod;
import velriren.world.inventory.MenuMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

import java.util.function.Supplier;

/**
 * Sent by the O key binding: type 1 is a release, pressedms how long the key was held.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OMessage {
	/**
	 * Values of type other than 1 are sent but ignored by pressAction, and pressedms is never read
	 * there.
	 */
	int type, pressedms;

	public OMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the two ints in the order buffer writes them.
	 */
	public OMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * On a release the menu opens at the player's block position. Only a ServerPlayer gets a menu,
	 * so the client's own call does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 1) {
			if (entity instanceof ServerPlayer _ent) {
				// The position is taken once and captured, so the server's menu and the extra data
				// sent to the client hold the same block.
				BlockPos _bpos = _ent.m_20183_();
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Menu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server builds its menu from a fresh buffer that holds only the
						// position. That is the same layout as the client's extra data, so the
						// MenuMenu constructor reads the same fields on both sides.
						return new MenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers on the shared channel at common setup, taking the next message id.
		VelriRenMod.addNetworkMessage(OMessage.class, OMessage::buffer, OMessage::new, OMessage::handler);
	}
}
