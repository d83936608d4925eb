package velriren.procedures;

import velriren.VelriRenMod;
import velriren.network.VelriRenModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

/**
 * While DisableWeather is set, clears the weather and checks again 20 ticks later. Once the flag
 * is cleared it stops, and the weather is free to change.
 */
public class StopWeatherProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level && VelriRenModVariables.WorldVariables.get(world).DisableWeather) {
			_level.m_8606_(6000, 0, false, false);
			VelriRenMod.queueServerWork(20, () -> StopWeatherProcedure.execute(world, x, y, z));
		}
	}
}
