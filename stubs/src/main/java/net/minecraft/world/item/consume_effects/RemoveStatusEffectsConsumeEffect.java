// Stand-in for Minecraft's RemoveStatusEffectsConsumeEffect.
package net.minecraft.world.item.consume_effects;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

/**
 * Holds one effect, where Minecraft's version holds a set of effects.
 */
public record RemoveStatusEffectsConsumeEffect(Holder<MobEffect> effect) implements ConsumeEffect {
}
