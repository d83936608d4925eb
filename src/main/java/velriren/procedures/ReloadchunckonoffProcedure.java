/*
 * Flips ReloadChunk in the world's WorldVariables and then closes and reopens the menu for the
 * calling player. Turning the flag on syncs it and runs ReloadChunkProcedure, which also receives
 * the caller. Turning it off clears and syncs the flag and calls nothing else. Both branches end
 * in the same two-tick close-and-reopen step.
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

public class ReloadchunckonoffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns early, so the flag keeps its value.
		if (entity == null)
			return;
		// The stored value picks the branch: false becomes true and runs ReloadChunkProcedure,
		// true becomes false with no procedure call.
		if (!VelriRenModVariables.WorldVariables.get(world).ReloadChunk) {
			VelriRenModVariables.WorldVariables.get(world).ReloadChunk = true;
			VelriRenModVariables.WorldVariables.get(world).syncData(world);
			ReloadChunkProcedure.execute(world, x, y, z, entity);
		} else {
			VelriRenModVariables.WorldVariables.get(world).ReloadChunk = false;
			VelriRenModVariables.WorldVariables.get(world).syncData(world);
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// close the current screen, then reopen the menu two server ticks later
		VelriRenMod.queueServerWork(2, () -> {
			// Only a ServerPlayer gets the menu back; other entities keep the flag change.
			if (entity instanceof ServerPlayer _ent) {
				// The delayed task builds the position from the x, y, z captured at call time.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Menu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// A new buffer for _bpos is made on each menu creation.
						return new MenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		});
	}
}
