// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private final boolean instant;
	/**
	 * Minecraft's constructor takes no instant flag; instant effects are a subclass there.
	 */
	public MobEffect(MobEffectCategory category, int color, boolean instant) {
		this.category = category;
		this.color = color;
		this.instant = instant;
	}
	public boolean isInstantenous() { return instant; }
	public int getColor() { return color; }
	public MobEffectCategory getCategory() { return category; }
	public String getDescriptionId() {
		Identifier id = BuiltInRegistries.MOB_EFFECT.getKey(this);
		return "effect." + id.namespace() + "." + id.path();
	}
}
