/*
 * Undoes SLOWTICKProcedure for a server level. A client level is left unchanged, and the x, y and
 * z arguments are not read.
 */
package velriren.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sets random ticks back to 3, the game's default.
 */
public class SlowtickoffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(3, _level.m_7654_());
	}
}
