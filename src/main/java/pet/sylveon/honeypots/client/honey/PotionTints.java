/*
 * Tints an item layer with the colour of one custom potion effect on the stack, chosen by the
 * index read from the model's "index" field. The index is clamped into the effect list, so with
 * three effects an index of 5 picks the third and -2 picks the first. Stacks without potion
 * contents or without custom effects get white.
 */
package pet.sylveon.honeypots.client.honey;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;

import org.jspecify.annotations.Nullable;

public record PotionTints(int idx) implements ItemTintSource {
    public static final MapCodec<PotionTints> MAP_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                            Codec.INT.fieldOf("index").forGetter(PotionTints::idx))
                    .apply(instance, PotionTints::new));

    @Override
    public int calculate(ItemStack itemStack, @Nullable ClientLevel clientLevel, @Nullable LivingEntity livingEntity) {
        int color;
        if (itemStack.has(DataComponents.POTION_CONTENTS)) {
            PotionContents pc = itemStack.get(DataComponents.POTION_CONTENTS);
            if (pc.customEffects().size() > 0) {
                color = pc.customEffects().get(Math.max(0, Math.min(idx, pc.customEffects().size() - 1))).getEffect().value().getColor();
            } else {
                color = 0xFFFFFF;
            }
        } else {
            color = 0xFFFFFF;
        }
        // The effect colour carries no alpha of its own, so full opacity is forced before
        // returning, and white becomes opaque white.
        return ARGB.opaque(color);
    }

    @Override
    public MapCodec<? extends ItemTintSource> type() {
        return MAP_CODEC;
    }
}
