// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.List;
import net.minecraft.tags.TagKey;

public record HolderSet<T>(TagKey<T> tag, List<Holder<T>> holders) {
	public boolean contains(Holder<T> holder) { return tag != null ? holder.is(tag) : holders.contains(holder); }
}
