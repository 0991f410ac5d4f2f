// Stand-in for Minecraft's MobEffectUtil.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
	public static Component formatDuration(MobEffectInstance instance, float scale, float tickrate) {
		if (instance.isInfiniteDuration()) return Component.translatable("effect.duration.infinite");
		int seconds = (int) Math.floor(instance.getDuration() * scale / tickrate);
		// Never shows hours, while Minecraft's tick formatting adds an hour field once the time
		// reaches an hour.
		return Component.literal(String.format("%d:%02d", seconds / 60, seconds % 60));
	}
}
