// Stand-in for Minecraft's FlowerBlock.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.component.SuspiciousStewEffects;

public class FlowerBlock extends Block implements SuspiciousEffectHolder {
	private final SuspiciousStewEffects effects;
	/**
	 * The duration is stored unconverted, while Minecraft takes seconds and converts them to
	 * ticks.
	 */
	public FlowerBlock(Holder<MobEffect> effect, int duration) { effects = new SuspiciousStewEffects(List.of(new SuspiciousStewEffects.Entry(effect, duration))); }
	public SuspiciousStewEffects getSuspiciousEffects() { return effects; }
}
