/*
 * Returns true when optimizationofentityAI is false, the negation of INDaiONProcedure.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDaiOFFProcedure {
	public static boolean execute(LevelAccessor world) {
		return !VelriRenModVariables.WorldVariables.get(world).optimizationofentityAI;
	}
}
