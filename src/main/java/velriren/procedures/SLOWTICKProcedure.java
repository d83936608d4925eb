package velriren.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Slows random ticks to 1 a chunk section; SlowtickoffProcedure sets them back.
 */
public class SLOWTICKProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(1, _level.m_7654_());
	}
}
