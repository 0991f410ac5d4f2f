// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;

/**
 * A class over pack folder paths here; Minecraft's ResourceManager is an interface.
 */
public class ResourceManager {
	private final List<Path> packs;
	public ResourceManager(List<Path> packs) { this.packs = packs; }
	public Map<Identifier, List<Resource>> listResourceStacks(String folder, Predicate<Identifier> filter) {
		Map<Identifier, List<Resource>> out = new TreeMap<>(Comparator.comparing(Identifier::toString));
		for (Path pack : packs) {
			Path data = pack.resolve("data");
			if (!Files.isDirectory(data)) continue;
			try (Stream<Path> namespaces = Files.list(data)) {
				for (Path ns : namespaces.toList()) {
					Path dir = ns.resolve(folder);
					if (!Files.isDirectory(dir)) continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path file : files.filter(Files::isRegularFile).toList()) {
							Identifier id = Identifier.fromNamespaceAndPath(ns.getFileName().toString().replace("/", ""), folder + "/" + dir.relativize(file).toString().replace('\\', '/'));
							if (filter.test(id)) out.computeIfAbsent(id, k -> new ArrayList<>()).add(new Resource(file));
						}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return out;
	}
	public Map<Identifier, Resource> listResources(String folder, Predicate<Identifier> filter) {
		Map<Identifier, Resource> out = new LinkedHashMap<>();
		listResourceStacks(folder, filter).forEach((id, stack) -> out.put(id, stack.getLast()));
		return out;
	}
}
