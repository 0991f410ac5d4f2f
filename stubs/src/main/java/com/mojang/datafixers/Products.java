// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.Function;

/**
 * Each apply here returns a MapCodec directly, while DataFixerUpper's returns an App that
 * RecordCodecBuilder.create or mapCodec then unwraps.
 */
@SuppressWarnings("unchecked")
public interface Products {
	record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
		public MapCodec<O> apply(RecordCodecBuilder.Instance<O> i, Function<T1, O> f) { return RecordCodecBuilder.build(List.of(t1), a -> f.apply((T1) a[0])); }
	}
	record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
		public MapCodec<O> apply(RecordCodecBuilder.Instance<O> i, Function3<T1, T2, T3, O> f) {
			return RecordCodecBuilder.build(List.of(t1, t2, t3), a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2]));
		}
	}
	record P7<O, T1, T2, T3, T4, T5, T6, T7>(List<RecordCodecBuilder<O, ?>> fields) {
		public MapCodec<O> apply(RecordCodecBuilder.Instance<O> i, Function7<T1, T2, T3, T4, T5, T6, T7, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6]));
		}
	}
	record P8<O, T1, T2, T3, T4, T5, T6, T7, T8>(List<RecordCodecBuilder<O, ?>> fields) {
		public MapCodec<O> apply(RecordCodecBuilder.Instance<O> i, Function8<T1, T2, T3, T4, T5, T6, T7, T8, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7]));
		}
	}
}
