/*
 * Registers the O key (GLFW code 79) in the misc category and measures how long it is held. When
 * the key is released, it sends OMessage with id 1 and the held time in milliseconds to the
 * server, and also runs the same action on the client.
 */
package velriren.init;

import velriren.VelriRenMod;
import velriren.network.OMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the MOD bus for registration. The nested KeyEventListener uses the default Forge bus
 * for tick events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VelriRenModKeyMappings {
	public static final KeyMapping O = new KeyMapping("key.fps_optimiser_.o", 79, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// A press is counted only on the change from up to down, and a release only on the
			// change from down to up. Repeated calls with the same state do nothing.
			if (isDownOld != isDown && isDown) {
				O_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Example: pressed at 1000 and released at 1350 gives dt = 350. The long
				// difference is narrowed to int.
				int dt = (int) (System.currentTimeMillis() - O_LASTPRESS);
				VelriRenMod.PACKET_HANDLER.sendToServer(new OMessage(1, dt));
				OMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Static and shared, but only written by O's handler.
	 */
	private static long O_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(O);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// O.m_90859_ is called each client tick only while Minecraft.m_91087_().f_91080_ is
			// null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				O.m_90859_();
			}
		}
	}
}
