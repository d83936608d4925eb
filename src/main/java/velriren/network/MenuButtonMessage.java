/*
 * Carries a press of a menu button from the client to the server. buffer writes the button index
 * and x, y and z as four ints, and the decoding constructor reads them back in the same order.
 * handler then runs handleButtonAction on the server for the sending player. Indices 0 to 4 each
 * run one setting's toggle procedure, 5 closes the player's container, 6 runs ActivallProcedure
 * and 7 runs DisableALLProcedure.
 */
package velriren.network;

import velriren.VelriRenMod;
import velriren.procedures.ActivallProcedure;
import velriren.procedures.AiONOFFProcedure;
import velriren.procedures.DisableALLProcedure;
import velriren.procedures.DisspawnentityONOFFProcedure;
import velriren.procedures.ReloadchunckonoffProcedure;
import velriren.procedures.SlowtickONOFFProcedure;
import velriren.procedures.WeatherOnOffProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

/**
 * Sent by each button of MenuScreen with its index and the menu's position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Fields are read in the order buffer writes them; if the order changes on one side only,
	 * every later int is misread.
	 */
	public MenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is deferred to the main server thread because the procedures change the level;
		// getSender gives the player whose connection sent the packet.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The checks are separate ifs, but at most one matches because buttonID holds one value.
		// An id outside 0 to 7 does nothing.
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			WeatherOnOffProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			DisspawnentityONOFFProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			ReloadchunckonoffProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			SlowtickONOFFProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			AiONOFFProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			// Closes the player's open container rather than toggling a setting.
			entity.m_6915_();
		}
		if (buttonID == 6) {
			ActivallProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			DisableALLProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Puts this message on the shared channel during common setup, taking the next id from
		// VelriRenMod.
		VelriRenMod.addNetworkMessage(MenuButtonMessage.class, MenuButtonMessage::buffer, MenuButtonMessage::new, MenuButtonMessage::handler);
	}
}
