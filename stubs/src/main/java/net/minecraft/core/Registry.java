// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<Identifier, Holder<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
	public Registry(ResourceKey<Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public Holder<T> register(Identifier id, T value) {
		Holder<T> holder = new Holder<>(id, value);
		// Duplicate ids overwrite silently here; Minecraft rejects them.
		byId.put(id, holder);
		byValue.put(value, holder);
		return holder;
	}
	public Optional<Holder<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
	public Holder<T> wrapAsHolder(T value) { return byValue.get(value); }
	/**
	 * An unregistered value fails here with a NullPointerException, unlike Minecraft, which
	 * returns null.
	 */
	public Identifier getKey(T value) { return byValue.get(value).id(); }
	public Codec<Holder<T>> holderByNameCodec() {
		return Identifier.CODEC.xmap(id -> get(id).orElseThrow(() -> new IllegalStateException("Unknown registry key in " + key.location() + ": " + id)), Holder::id);
	}
	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }
	public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
		byId.values().forEach(h -> h.tags.clear());
		tags.clear();
		tags.putAll(newTags);
		newTags.forEach((tag, holders) -> holders.forEach(h -> h.tags.add(tag)));
	}
}
