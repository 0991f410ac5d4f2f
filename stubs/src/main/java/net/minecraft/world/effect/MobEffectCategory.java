// Stand-in for Minecraft's MobEffectCategory.
package net.minecraft.world.effect;

import net.minecraft.ChatFormatting;

public enum MobEffectCategory {
	/**
	 * Minecraft also has a NEUTRAL category, which this stub lacks.
	 */
	BENEFICIAL(ChatFormatting.BLUE), HARMFUL(ChatFormatting.RED);
	private final ChatFormatting format;
	MobEffectCategory(ChatFormatting format) { this.format = format; }
	public ChatFormatting getTooltipFormatting() { return format; }
}
