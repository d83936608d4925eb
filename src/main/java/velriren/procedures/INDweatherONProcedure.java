/*
 * Returns DisableWeather as stored; INDweatherOFFProcedure always returns the opposite value.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDweatherONProcedure {
	public static boolean execute(LevelAccessor world) {
		return VelriRenModVariables.WorldVariables.get(world).DisableWeather;
	}
}
