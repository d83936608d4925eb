/*
 * Returns true when disableEntity is false, the negation of INDentityspawnONProcedure.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDentityspawnOFFProcedure {
	public static boolean execute(LevelAccessor world) {
		return !VelriRenModVariables.WorldVariables.get(world).disableEntity;
	}
}
