/*
 * During client setup, binds the MENU container type to MenuScreen, so opening that container on
 * the client shows this screen.
 */
package velriren.init;

import velriren.client.gui.MenuScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VelriRenModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the binding onto the main thread instead of the parallel setup thread.
		// MENU.get() must already be registered by then.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(VelriRenModMenus.MENU.get(), MenuScreen::new);
		});
	}
}
