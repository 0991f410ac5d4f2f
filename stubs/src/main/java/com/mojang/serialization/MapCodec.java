// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.*;

/**
 * Reads and writes a plain map directly; DataFixerUpper's MapCodec goes through DynamicOps and
 * returns DataResult.
 */
public final class MapCodec<A> {
	private final BiConsumer<A, Map<String, Object>> writer;
	private final Function<Map<String, Object>, A> reader;
	public MapCodec(BiConsumer<A, Map<String, Object>> writer, Function<Map<String, Object>, A> reader) {
		this.writer = writer;
		this.reader = reader;
	}
	public static <A> MapCodec<A> unit(A value) { return new MapCodec<>((v, m) -> {}, m -> value); }
	public void write(A value, Map<String, Object> map) { writer.accept(value, map); }
	public A read(Map<String, Object> map) { return reader.apply(map); }
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
	@SuppressWarnings("unchecked")
	public Codec<A> codec() {
		return Codec.of(v -> {
			Map<String, Object> m = new LinkedHashMap<>();
			write(v, m);
			return m;
		}, p -> read((Map<String, Object>) p));
	}
}
