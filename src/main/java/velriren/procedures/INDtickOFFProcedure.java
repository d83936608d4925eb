/*
 * Returns true when SLOWTICK is false, the negation of INDtickONProcedure.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDtickOFFProcedure {
	public static boolean execute(LevelAccessor world) {
		return !VelriRenModVariables.WorldVariables.get(world).SLOWTICK;
	}
}
