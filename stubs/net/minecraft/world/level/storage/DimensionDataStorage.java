// Stand-in for Minecraft: a level's saved data, one file each in the world's data folder.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

public class DimensionDataStorage {
	public final Map<String, SavedData> cache = new TreeMap<>();
	private final Path folder;

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			try {
				// JSON files named name.json, where Minecraft writes compressed NBT to name.dat.
				Path file = folder.resolve(n + ".json");
				return Files.exists(file) ? load.apply(CompoundTag.parse(Files.readString(file))) : create.get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	/** Writes the dirty data. */
	public void save() throws IOException {
		Files.createDirectories(folder);
		for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
			if (entry.getValue().dirty)
				Files.writeString(folder.resolve(entry.getKey() + ".json"), entry.getValue().m_7176_(new CompoundTag()).toString());
			entry.getValue().dirty = false;
		}
	}
}
