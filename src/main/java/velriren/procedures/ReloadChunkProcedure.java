package velriren.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * On the client, reloads the chunks that it renders, as F3+A does. Nothing on the server.
 */
public class ReloadChunkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			Minecraft.m_91087_().f_91060_.m_109818_();
	}
}
