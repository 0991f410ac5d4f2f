// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;
	private MobEffectInstance hiddenEffect;
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	private MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier);
		hiddenEffect = other.hiddenEffect;
	}
	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	public boolean is(Holder<MobEffect> other) { return effect == other; }
	public boolean isInfiniteDuration() { return duration == -1; }
	public boolean endsWithin(int ticks) { return !isInfiniteDuration() && duration <= ticks; }
	private boolean lastsLongerThan(MobEffectInstance other) { return !other.isInfiniteDuration() && (isInfiniteDuration() || duration > other.duration); }
	public boolean update(MobEffectInstance other) {
		if (other.amplifier > amplifier) {
			if (lastsLongerThan(other)) hiddenEffect = new MobEffectInstance(this);
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		if (!other.lastsLongerThan(this)) return false;
		if (other.amplifier == amplifier) duration = other.duration;
		else if (hiddenEffect == null) hiddenEffect = new MobEffectInstance(other);
		else hiddenEffect.update(other);
		// Also true when only the hidden effect changed, where Minecraft's update reports false;
		// the ambient, visible and icon flags Minecraft merges here are not kept.
		return true;
	}
	@Override
	public String toString() { return effect + " x" + (amplifier + 1) + ", " + duration; }
}
