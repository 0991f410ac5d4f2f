// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;

public final class Language {
	private static Map<String, String> strings;
	/**
	 * Unlike Minecraft, loads only en_us.json, lazily, from the classpath's assets folders.
	 */
	public static synchronized String get(String key, String fallback) {
		if (strings == null) {
			strings = new HashMap<>();
			for (Path root : FabricLoader.classpathRoots("assets")) {
				try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(root.resolve("assets"))) {
					for (Path ns : namespaces) {
						Path file = ns.resolve("lang/en_us.json");
						if (Files.exists(file)) JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
					}
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return strings.getOrDefault(key, fallback);
	}
}
