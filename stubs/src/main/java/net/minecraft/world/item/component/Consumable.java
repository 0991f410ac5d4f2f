// Stand-in for Minecraft's Consumable.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.consume_effects.ConsumeEffect;

public record Consumable(float consumeSeconds, Holder<SoundEvent> sound, List<ConsumeEffect> onConsumeEffects) {
	public static final class Builder {
		private float seconds = 1.6f;
		/**
		 * Null until set, where Minecraft's builder and defaultDrink supply default sounds.
		 */
		private Holder<SoundEvent> sound;
		private final List<ConsumeEffect> effects = new ArrayList<>();
		public Builder consumeSeconds(float seconds) {
			this.seconds = seconds;
			return this;
		}
		public Builder sound(Holder<SoundEvent> sound) {
			this.sound = sound;
			return this;
		}
		public Builder onConsume(ConsumeEffect effect) {
			effects.add(effect);
			return this;
		}
		public Consumable build() { return new Consumable(seconds, sound, List.copyOf(effects)); }
	}
}
