/*
 * Returns ReloadChunk as stored; INDreloadOFFProcedure always returns the opposite value.
 */
package velriren.procedures;

import velriren.network.VelriRenModVariables;

import net.minecraft.world.level.LevelAccessor;

public class INDreloadONProcedure {
	public static boolean execute(LevelAccessor world) {
		return VelriRenModVariables.WorldVariables.get(world).ReloadChunk;
	}
}
