// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.Function;

public class Codec<A> {
	public static final Codec<Integer> INT = of(v -> v, p -> ((Number) p).intValue());
	public static final Codec<Boolean> BOOL = of(v -> v, p -> p instanceof Number n ? n.intValue() != 0 : (Boolean) p);
	public static final Codec<String> STRING = of(v -> v, p -> (String) p);
	private final Function<A, Object> writer;
	private final Function<Object, A> reader;
	private Codec(Function<A, Object> writer, Function<Object, A> reader) {
		this.writer = writer;
		this.reader = reader;
	}
	public static <A> Codec<A> of(Function<A, Object> writer, Function<Object, A> reader) { return new Codec<>(writer, reader); }
	public Object write(A value) { return writer.apply(value); }
	public A read(Object plain) {
		if (plain == null) throw new IllegalStateException("Missing value");
		return reader.apply(plain);
	}
	public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
		try {
			return DataResult.success(ops.create(write(value)));
		} catch (RuntimeException e) {
			return DataResult.error(e.toString());
		}
	}
	public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
		try {
			// The input itself comes back as the pair's second element, while DataFixerUpper's
			// primitive codecs return ops.empty() there.
			return DataResult.success(Pair.of(read(input == null ? null : ops.plain(input)), input));
		} catch (RuntimeException e) {
			return DataResult.error(e.toString());
		}
	}
	public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(s -> write(from.apply(s)), p -> to.apply(read(p)));
	}
	public Codec<List<A>> listOf() {
		return of(l -> l.stream().map(this::write).toList(), p -> ((List<?>) p).stream().map(this::read).toList());
	}
	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>((v, m) -> m.put(name, write(v)), m -> {
			if (!m.containsKey(name)) throw new IllegalStateException("No key " + name);
			return read(m.get(name));
		});
	}
	public MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>((v, m) -> v.ifPresent(x -> m.put(name, write(x))), m -> Optional.ofNullable(m.get(name)).map(this::read));
	}
	public MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		// The field is always written, even when it equals the default, while DataFixerUpper
		// leaves out a value equal to the default.
		return new MapCodec<>((v, m) -> m.put(name, write(v)), m -> m.containsKey(name) ? read(m.get(name)) : defaultValue);
	}
	public static <A> Codec<A> recursive(String name, Function<Codec<A>, Codec<A>> body) {
		List<Codec<A>> self = new ArrayList<>();
		self.add(body.apply(of(v -> self.getFirst().write(v), p -> self.getFirst().read(p))));
		return self.getFirst();
	}
	public static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
		return of(e -> e.map(first::write, second::write), p -> {
			try {
				return Either.left(first.read(p));
			} catch (RuntimeException e) {
				return Either.right(second.read(p));
			}
		});
	}
}
