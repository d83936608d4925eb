/*
 * Returns true when ReloadChunk is false, the negation of INDreloadONProcedure.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDreloadOFFProcedure {
	public static boolean execute(LevelAccessor world) {
		return !VelriRenModVariables.WorldVariables.get(world).ReloadChunk;
	}
}
