// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

import java.util.HashMap;
import java.util.Map;

public class ForgeRegistries {
	/**
	 * A plain map here; in Forge this is an IForgeRegistry.
	 */
	public static final Map<ResourceLocation, MenuType<?>> MENU_TYPES = new HashMap<>();
}
