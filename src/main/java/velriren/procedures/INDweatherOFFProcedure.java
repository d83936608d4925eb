/*
 * Returns true when DisableWeather is false, the negation of INDweatherONProcedure.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDweatherOFFProcedure {
	public static boolean execute(LevelAccessor world) {
		return !VelriRenModVariables.WorldVariables.get(world).DisableWeather;
	}
}
