// Stand-in for Minecraft.
package net.minecraft.resources;

public class ResourceLocation {
	public final String namespace, path;

	/**
	 * Needs a colon here; Minecraft takes "minecraft" as the namespace without one.
	 */
	public ResourceLocation(String location) {
		this(location.split(":", 2)[0], location.split(":", 2)[1]);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
