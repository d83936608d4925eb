package velriren.procedures;

import velriren.VelriRenMod;
import velriren.network.VelriRenModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Mob spawning is off while disableEntity is set, checked again every 20 ticks; once the flag is
 * cleared spawning comes back and the checks stop.
 */
public class StopentityspawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			boolean disabled = VelriRenModVariables.WorldVariables.get(world).disableEntity;
			_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(!disabled, _level.m_7654_());
			if (disabled)
				VelriRenMod.queueServerWork(20, () -> StopentityspawnProcedure.execute(world, x, y, z));
		}
	}
}
