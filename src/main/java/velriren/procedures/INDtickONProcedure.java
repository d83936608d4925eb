/*
 * Returns SLOWTICK as stored; INDtickOFFProcedure always returns the opposite value.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDtickONProcedure {
	public static boolean execute(LevelAccessor world) {
		return VelriRenModVariables.WorldVariables.get(world).SLOWTICK;
	}
}
