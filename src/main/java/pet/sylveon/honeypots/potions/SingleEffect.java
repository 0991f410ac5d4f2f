/*
 * Describes one mob effect with a base amplifier and duration, optional per-level duration tables,
 * an infinity flag and an optional inverse, and reads it from data either as a full object or as a
 * bare effect id. getDuration turns a signed multiplier into ticks: positive values read
 * lengthened_durations, negative ones read amplified_durations, and an absent table falls back to
 * the fixed ratios in getDefaultDuration. getInverseEffect resolves the inversion to a usable
 * SingleEffect. equals compares effects by registered name, and optionalEffectMatch handles the
 * nested inverse.
 */
package pet.sylveon.honeypots.potions;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.effect.MobEffect;

// represents a single effect from a potion, along with its duration, amplifier and inversion options
public record SingleEffect(Holder<MobEffect> effect, int amplifier, int duration, Optional<List<Integer>> lengthened_durations, Optional<List<Integer>> amplified_durations, boolean infinite, Optional<Either<SingleEffect,Holder<MobEffect>>> inverted, int max_amplifier) {
	
	/**
	 * recursive so that "inverted" can hold a whole nested SingleEffect; the defaults here
	 * (amplifier 0, duration 2400, infinite true, max_amplifier 3) match the one-argument
	 * constructor.
	 */
	public static final Codec<SingleEffect> CODEC = Codec.recursive("SingleEffect", selfCodec -> RecordCodecBuilder.create(instance ->
		instance.group(
			BuiltInRegistries.MOB_EFFECT.holderByNameCodec().fieldOf("id").forGetter(SingleEffect::effect),
			Codec.INT.optionalFieldOf("amplifier", 0).forGetter(SingleEffect::amplifier),
			Codec.INT.optionalFieldOf("duration", 2400).forGetter(SingleEffect::duration),
			Codec.INT.listOf().optionalFieldOf("lengthened_durations").forGetter(SingleEffect::lengthened_durations),
			Codec.INT.listOf().optionalFieldOf("amplified_durations").forGetter(SingleEffect::amplified_durations),
			Codec.BOOL.optionalFieldOf("infinite", true).forGetter(SingleEffect::infinite),
			Codec.either(selfCodec,BuiltInRegistries.MOB_EFFECT.holderByNameCodec()).optionalFieldOf("inverted").forGetter(SingleEffect::inverted),
			Codec.INT.optionalFieldOf("max_amplifier", 3).forGetter(SingleEffect::max_amplifier)
			).apply(instance, SingleEffect::new)
		)
	);
	
	/**
	 * decoding takes a full object or a bare effect id, which the one-argument constructor turns
	 * into defaults; encoding always writes the full object form.
	 */
	public static final Codec<SingleEffect> OR_MOB_EFFECT_CODEC = Codec.either(CODEC, BuiltInRegistries.MOB_EFFECT.holderByNameCodec())
            .xmap(
                    e -> e.map(s -> s, SingleEffect::new),
                    v -> Either.left(v)
            );
	/**
	 * accepts either a single entry or a list of entries.
	 */
	public static final Codec<List<SingleEffect>> LIST_CODEC = ExtraCodecs.compactListCodec(OR_MOB_EFFECT_CODEC);
	
	// make a new single effect with default values, no duration lists and no inversion
	public SingleEffect(Holder<MobEffect> effect) { this(effect,0,2400,Optional.empty(),Optional.empty(),true,Optional.empty(),3); }
	
	public SingleEffect getInverseEffect() {
		if(inverted.isPresent()) {
			// a nested full effect is returned as written, while a bare id inherits this effect's
			// numbers with the inversion cleared.
			if(inverted.get().left().isPresent()) return inverted.get().left().get();
			else if(inverted.get().right().isPresent())
				return new SingleEffect(inverted.get().right().get(), amplifier, duration, lengthened_durations, amplified_durations, infinite, Optional.empty(), max_amplifier);
		}
		// with no inversion the effect stands as its own inverse.
		return this;
	}
	
	public int getDuration(int multiplier, boolean inf, boolean allowInf) {
		// instant effects ignore multipliers and infinity.
		if(effect.value().isInstantenous()) return duration;
		int multmult = 1;
		if(inf && infinite) {
			// an infinite request returns -1 when allowed; otherwise it doubles whatever duration
			// the multiplier picks.
			if(allowInf) return -1;
			else multmult *= 2;
		}
		
		if(multiplier > 0) {
			if(lengthened_durations.isEmpty()) return getDefaultDuration(multiplier) * multmult;
			// a table that is present but empty means the base duration at every level.
			if(lengthened_durations.get().isEmpty()) return duration * multmult;
			// levels past the end of the table reuse its last entry, so a multiplier of 5 with a
			// two-entry table reads index 1.
			int key = Math.min(multiplier, lengthened_durations.get().size()) - 1;
			return lengthened_durations.get().get(key) * multmult;
		} else if(multiplier < 0) {
			if(amplified_durations.isEmpty()) return getDefaultDuration(multiplier) * multmult;
			if(amplified_durations.get().isEmpty()) return duration * multmult;
			int key = Math.min(-multiplier, amplified_durations.get().size()) - 1;
			return amplified_durations.get().get(key) * multmult;
		} else {
			return duration * multmult;
		}
	}
	/**
	 * with duration 2400, multipliers -1, -2 and -3 give 1200, 400 and 100, and multipliers 1, 2
	 * and 3 give 3600, 6000 and 12000; zero returns 0, but getDuration handles zero before calling
	 * this.
	 */
	public int getDefaultDuration(int multiplier) {
		if(multiplier < 0) {
			return switch(multiplier) {
			case(-1) -> duration / 2;
			case(-2) -> duration / 6;
			default -> duration / 24;
			};
		} else if(multiplier > 0) {
			return switch(multiplier) {
			case(1) -> (duration*3) / 2;
			case(2) -> (duration*5) / 2;
			default -> (duration*5);
			};
		} else return multiplier;
	}
	
	// value equality over all components, comparing effects by their registered names
	@Override public final boolean equals(Object obj) {
		// effects are compared by registered name rather than holder identity; the optional lists
		// compare element by element.
		if(obj instanceof SingleEffect other)
			return effect.getRegisteredName().equals(other.effect().getRegisteredName()) &&
					amplifier == other.amplifier() && duration == other.duration() &&
					Objects.equals(lengthened_durations, other.lengthened_durations()) && Objects.equals(amplified_durations, other.amplified_durations()) &&
					infinite == other.infinite() && optionalEffectMatch(inverted, other.inverted()) && max_amplifier == other.max_amplifier();
		else return false;
	}
	
	public static boolean optionalEffectMatch(Optional<Either<SingleEffect,Holder<MobEffect>>> one, Optional<Either<SingleEffect,Holder<MobEffect>>> two) {
		if(one.isEmpty() && two.isEmpty()) return true;
		else if(one.isPresent() && two.isPresent()) {
			// a full nested effect never matches a bare id, even when both name the same effect.
			if(one.get().left().isPresent() && two.get().left().isPresent())
				return one.get().left().get().equals(two.get().left().get());
			else if(one.get().right().isPresent() && two.get().right().isPresent())
				return one.get().right().get().getRegisteredName().equals(two.get().right().get().getRegisteredName());
			else return false;
		} else return false;
	}
}
