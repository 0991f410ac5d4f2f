// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();
	private FabricLoader() {
		for (Path root : classpathRoots("fabric.mod.json")) {
			try (Reader reader = Files.newBufferedReader(root.resolve("fabric.mod.json"))) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				String id = json.get("id").getAsString();
				mods.put(id, new ModContainer(id, root, json));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	public static FabricLoader getInstance() { return INSTANCE; }
	public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }
	public Collection<ModContainer> getAllMods() { return mods.values(); }
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> out = new ArrayList<>();
		for (ModContainer mod : mods.values()) {
			JsonObject entrypoints = mod.metadata().getAsJsonObject("entrypoints");
			if (entrypoints == null || !entrypoints.has(key)) continue;
			for (JsonElement name : entrypoints.getAsJsonArray(key)) {
				try {
					// Only plain class names with a no-argument constructor work here; Fabric also
					// accepts object entries and field or method references.
					out.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + name, e);
				}
			}
		}
		return out;
	}
	public static List<Path> classpathRoots(String entry) {
		List<Path> out = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(entry))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException ignored) {
						// opened by an earlier call
					}
				}
				out.add(Path.of(uri).getParent());
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return out;
	}
}
