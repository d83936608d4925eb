/*
 * Switches every option flag in the world's WorldVariables on, runs the procedure tied to each,
 * then closes and reopens the menu for the calling player. The five flags are disableEntity,
 * DisableWeather, ReloadChunk, SLOWTICK and optimizationofentityAI. Each is set true and followed
 * by its own syncData call, so syncData runs five times. All flags are set before StopWeather,
 * Stopentityspawn, ReloadChunk, SLOWTICK and Ai procedures run, in that order.
 */
package velriren.procedures;

import velriren.VelriRenMod;
import velriren.network.VelriRenModVariables;
import velriren.world.inventory.MenuMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class ActivallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any flag changes, so nothing is synced and no menu reopens.
		if (entity == null)
			return;
		VelriRenModVariables.WorldVariables.get(world).disableEntity = true;
		VelriRenModVariables.WorldVariables.get(world).syncData(world);
		VelriRenModVariables.WorldVariables.get(world).DisableWeather = true;
		VelriRenModVariables.WorldVariables.get(world).syncData(world);
		VelriRenModVariables.WorldVariables.get(world).ReloadChunk = true;
		VelriRenModVariables.WorldVariables.get(world).syncData(world);
		VelriRenModVariables.WorldVariables.get(world).SLOWTICK = true;
		VelriRenModVariables.WorldVariables.get(world).syncData(world);
		VelriRenModVariables.WorldVariables.get(world).optimizationofentityAI = true;
		VelriRenModVariables.WorldVariables.get(world).syncData(world);
		// ReloadChunkProcedure and AiProcedure also receive the caller; the other three get only
		// world and position.
		StopWeatherProcedure.execute(world, x, y, z);
		StopentityspawnProcedure.execute(world, x, y, z);
		ReloadChunkProcedure.execute(world, x, y, z, entity);
		SLOWTICKProcedure.execute(world, x, y, z);
		AiProcedure.execute(world, x, y, z, entity);
		if (entity instanceof Player _player)
			_player.m_6915_();
		// close the current screen, then reopen the menu two server ticks later
		VelriRenMod.queueServerWork(2, () -> {
			// Only a ServerPlayer gets the menu back; any other entity keeps the flag changes made
			// above but sees no new screen.
			if (entity instanceof ServerPlayer _ent) {
				// The lambda captures the x, y, z passed to execute, so the menu reopens at the
				// original position even two ticks later.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Menu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Each call builds a new Unpooled buffer for _bpos, so menus share no
						// buffer.
						return new MenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		});
	}
}
