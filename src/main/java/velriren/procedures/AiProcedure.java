package velriren.procedures;

import velriren.VelriRenMod;
import velriren.network.VelriRenModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * While optimizationofentityAI is set, mobs farther than 32 blocks from the entity have no AI and
 * nearer ones have it back, checked again every 20 ticks. Once the flag is cleared every mob gets
 * its AI back and the checks stop.
 */
public class AiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			boolean optimized = VelriRenModVariables.WorldVariables.get(world).optimizationofentityAI;
			for (Entity entityiterator : _level.m_8583_()) {
				if (entityiterator instanceof Mob _mob)
					_mob.m_21557_(optimized && _mob.m_20270_(entity) > 32);
			}
			if (optimized)
				VelriRenMod.queueServerWork(20, () -> AiProcedure.execute(world, x, y, z, entity));
		}
	}
}
