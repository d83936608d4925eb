/*
 * Declares the mod's single container type, "menu", in the fps_optimiser_ namespace through a
 * Forge DeferredRegister. REGISTRY must be attached to the mod event bus for it to exist.
 */
package velriren.init;

import velriren.world.inventory.MenuMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VelriRenModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "fps_optimiser_");
	/**
	 * IForgeMenuType.create needs MenuMenu's constructor to take a window id, an inventory and the
	 * extra buffer data.
	 */
	public static final RegistryObject<MenuType<MenuMenu>> MENU = REGISTRY.register("menu", () -> IForgeMenuType.create(MenuMenu::new));
}
