// Stand-in for Forge: a registry entry, present once the registry event has run.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	T value;

	public T get() {
		if (value == null)
			throw new NullPointerException("Registry object not present");
		return value;
	}
}
