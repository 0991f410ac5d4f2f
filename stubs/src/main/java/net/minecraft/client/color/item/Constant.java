// Stand-in for Minecraft's constant tint source.
package net.minecraft.client.color.item;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public record Constant(int value) implements ItemTintSource {
	public static final MapCodec<Constant> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(Codec.INT.fieldOf("value").forGetter(Constant::value)).apply(i, Constant::new));
	public int calculate(ItemStack stack, ClientLevel level, LivingEntity entity) { return value; }
	public MapCodec<Constant> type() { return MAP_CODEC; }
}
