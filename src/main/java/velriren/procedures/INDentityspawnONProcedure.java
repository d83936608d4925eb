/*
 * Returns disableEntity as stored; INDentityspawnOFFProcedure always returns the opposite value.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDentityspawnONProcedure {
	public static boolean execute(LevelAccessor world) {
		return VelriRenModVariables.WorldVariables.get(world).disableEntity;
	}
}
