// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

/**
 * A concrete class here; Minecraft's Holder is an interface.
 */
public final class Holder<T> {
	private final Identifier id;
	private final T value;
	final Set<TagKey<T>> tags = new HashSet<>();
	public Holder(Identifier id, T value) {
		this.id = id;
		this.value = value;
	}
	public T value() { return value; }
	public Identifier id() { return id; }
	public String getRegisteredName() { return id.toString(); }
	public boolean is(TagKey<T> tag) { return tags.contains(tag); }
	public Set<TagKey<T>> tags() { return tags; }
	@Override
	public String toString() { return id.toString(); }
}
