// Stand-in for Minecraft's HolderSetCodec.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.tags.TagKey;

public class HolderSetCodec {
	/**
	 * This stub ignores forceList and always accepts a bare entry, while Minecraft then requires a
	 * list.
	 */
	public static <E> Codec<HolderSet<E>> create(ResourceKey<? extends Registry<E>> key, Codec<Holder<E>> holderCodec, boolean forceList) {
		Codec<List<Holder<E>>> list = holderCodec.listOf();
		return Codec.of(set -> set.tag() != null ? "#" + set.tag().location() : list.write(set.holders()), plain -> {
			if (plain instanceof String s && s.startsWith("#")) return new HolderSet<>(TagKey.create(key, Identifier.parse(s.substring(1))), null);
			return new HolderSet<>(null, plain instanceof List ? list.read(plain) : List.of(holderCodec.read(plain)));
		});
	}
}
