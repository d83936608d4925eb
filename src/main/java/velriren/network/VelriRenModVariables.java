/*
 * Keeps the mod's switches for each world and copies them to clients. On the server,
 * WorldVariables.get loads or creates the instance in the level's data storage under DATA_NAME. On
 * the client, get returns a static copy that SavedDataSyncMessage replaces each time the server
 * sends one. The server sends the data at login and on each syncData call, always as the whole tag
 * that m_7176_ writes and read parses. The five keys must therefore match in both methods.
 */
package velriren.network;

import velriren.VelriRenMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VelriRenModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message on the shared channel at common setup.
		VelriRenMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * A player who logs in gets the world's settings, so the menu shows the saved values.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Each ServerLevel has its own data storage, so the player receives the settings of
			// the level they are in at login.
			if (event.getEntity() instanceof ServerPlayer player)
				VelriRenMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(WorldVariables.get(player.m_9236_())));
		}
	}

	/**
	 * The five settings of a world, saved with it. The server keeps them in the level's data
	 * storage; the client keeps the copy last sent to it.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "fps_optimiser__worldvars";
		/**
		 * These names are the tag keys in read and m_7176_. A missing key reads as false, so a new
		 * world starts with all five off.
		 */
		public boolean disableEntity = false;
		public boolean DisableWeather = false;
		public boolean ReloadChunk = false;
		public boolean SLOWTICK = false;
		public boolean optimizationofentityAI = false;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			disableEntity = nbt.m_128471_("disableEntity");
			DisableWeather = nbt.m_128471_("DisableWeather");
			ReloadChunk = nbt.m_128471_("ReloadChunk");
			SLOWTICK = nbt.m_128471_("SLOWTICK");
			optimizationofentityAI = nbt.m_128471_("optimizationofentityAI");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("disableEntity", disableEntity);
			nbt.m_128379_("DisableWeather", DisableWeather);
			nbt.m_128379_("ReloadChunk", ReloadChunk);
			nbt.m_128379_("SLOWTICK", SLOWTICK);
			nbt.m_128379_("optimizationofentityAI", optimizationofentityAI);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends it to each player of the level.
		 */
		public void syncData(LevelAccessor world) {
			// Marks the data dirty so the storage writes it at the next save; without this, a
			// change would be lost on restart.
			this.m_77762_();
			// On a client level only the dirty flag is set, and nothing is sent.
			if (world instanceof ServerLevel level)
				for (ServerPlayer player : level.m_6907_())
					VelriRenMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(this));
		}

		/**
		 * Each sync message replaces this copy rather than updating it. Until the first sync
		 * arrives it is a fresh instance with all five off.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Loads the saved tag through load, or creates an empty instance when there is
				// none, and caches the result. Later calls return the same object, so changes made
				// to it are the ones that get saved.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final WorldVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decodes the whole tag into a new WorldVariables, which the handler then installs as
			// clientSide.
			this.data = WorldVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Sends all five values as one tag; m_7176_ only fills the tag passed in.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * On the client the received settings replace the client's copy.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// This is a single reference swap on the client thread, so code that kept the old
				// instance still sees the old values.
				WorldVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
