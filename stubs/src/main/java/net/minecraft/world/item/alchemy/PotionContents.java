// Stand-in for Minecraft's PotionContents.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.*;
import net.minecraft.world.effect.*;

public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects, Optional<String> customName) {
	public static MutableComponent getPotionDescription(Holder<MobEffect> effect, int amplifier) {
		MutableComponent name = Component.translatable(effect.value().getDescriptionId());
		return amplifier > 0 ? Component.translatable("potion.withAmplifier", name, Component.translatable("potion.potency." + amplifier)) : name;
	}
}
