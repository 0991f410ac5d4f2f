// Stand-in for Fabric API's DataResourceLoader.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;

public final class DataResourceLoader {
	private static final DataResourceLoader INSTANCE = new DataResourceLoader();
	public final Map<Identifier, Function<HolderLookup.Provider, PreparableReloadListener>> listeners = new LinkedHashMap<>();
	public static DataResourceLoader get() { return INSTANCE; }
	public void registerReloadListener(Identifier id, Function<HolderLookup.Provider, PreparableReloadListener> factory) { listeners.put(id, factory); }
}
