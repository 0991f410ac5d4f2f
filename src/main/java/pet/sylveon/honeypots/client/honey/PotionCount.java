/*
 * Supplies a numeric item-model property equal to the number of custom potion effects stored on a
 * stack, so a range-select model can pick its appearance by effect count. The property has no
 * fields, so a unit codec that writes no data stands for the single instance.
 */
package pet.sylveon.honeypots.client.honey;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public class PotionCount implements RangeSelectItemModelProperty {
    public static final MapCodec<PotionCount> MAP_CODEC = MapCodec.unit(new PotionCount());

    @Override
    public float get(ItemStack itemStack, @Nullable ClientLevel clientLevel, @Nullable ItemOwner owner, int seed) {
        // A stack without potion contents reads as 0, the same value as contents that hold no
        // custom effects.
        if (itemStack.has(DataComponents.POTION_CONTENTS)) {
            return itemStack.get(DataComponents.POTION_CONTENTS).customEffects().size();
        } else {
            return 0f;
        }
    }

    @Override
    public MapCodec<? extends RangeSelectItemModelProperty> type() {
        return MAP_CODEC;
    }
}
