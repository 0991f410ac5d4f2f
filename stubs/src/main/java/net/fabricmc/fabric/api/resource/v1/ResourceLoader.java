// Stand-in for Fabric API's ResourceLoader.
package net.fabricmc.fabric.api.resource.v1;

import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class ResourceLoader {
	public static final Map<Identifier, Path> BUILTIN_PACKS = new LinkedHashMap<>();
	public static boolean registerBuiltinPack(Identifier id, ModContainer container, Component name, PackActivationType activation) {
		// The name and activation type are ignored here, though Fabric applies them.
		BUILTIN_PACKS.put(id, container.root().resolve("resourcepacks/" + id.path()));
		return true;
	}
}
