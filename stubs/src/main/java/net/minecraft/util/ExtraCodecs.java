// Stand-in for Minecraft's ExtraCodecs.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.*;

public class ExtraCodecs {
	public static <E> Codec<List<E>> compactListCodec(Codec<E> codec) {
		Codec<List<E>> list = codec.listOf();
		return Codec.of(l -> l.size() == 1 ? codec.write(l.getFirst()) : list.write(l), p -> p instanceof List ? list.read(p) : List.of(codec.read(p)));
	}
	public static class LateBoundIdMapper<I, V> {
		private final Map<I, V> values = new HashMap<>();
		public LateBoundIdMapper<I, V> put(I id, V value) {
			values.put(id, value);
			return this;
		}
		public V getValue(I id) { return values.get(id); }
	}
}
