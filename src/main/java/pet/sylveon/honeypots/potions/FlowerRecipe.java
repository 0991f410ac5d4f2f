/*
 * Maps flower blocks to effect lists, as loaded from data packs. A recipe matches a block state
 * when the block is in its set and, if a state predicate is given, the state satisfies it.
 * getEffectFromBlock returns the effects of the first matching recipe in RECIPES, or empty when
 * none match.
 */
package pet.sylveon.honeypots.potions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.HolderSetCodec;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record FlowerRecipe(HolderSet<Block> blocks, Optional<StatePropertiesPredicate> states, List<SingleEffect> effects) {
    /**
     * Starts empty, so no block matches before DatapackListener first replaces this list.
     */
    public static List<FlowerRecipe> RECIPES = List.of();

    public static Optional<List<SingleEffect>> getEffectFromBlock(BlockState block) {
        for(FlowerRecipe recipe : RECIPES) {
            if(recipe.matches(block))
                return Optional.of(recipe.effects());
        }
        return Optional.empty();
    }
    public static final Codec<FlowerRecipe> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            HolderSetCodec.create(BuiltInRegistries.BLOCK.key(), BuiltInRegistries.BLOCK.holderByNameCodec(), false).fieldOf("flower").forGetter(FlowerRecipe::blocks),
            StatePropertiesPredicate.CODEC.optionalFieldOf("state").forGetter(FlowerRecipe::states),
            SingleEffect.LIST_CODEC.fieldOf("effects").forGetter(FlowerRecipe::effects)
            ).apply(instance, FlowerRecipe::new)
        );

    public boolean matches(BlockState blockState) {
        if(this.blocks.contains(blockState.typeHolder())) {
            if(this.states.isPresent())
                return this.states.get().matches(blockState);
            else
                return true;
        } else
            return false;
    }
}
