/*
 * Shows a special pollinating recipe in the viewer: a honey bottle with a starting effect set,
 * blocks from a tag, and a honey bottle with the resulting effect set. The constructor builds
 * every slot content and the explainer text once. bindSlots places honey, flower and output at
 * indices 0 to 2, as laid out by SpecialPollinatingRecipeType, and adds the explainer to the
 * output's tooltip.
 */
package pet.sylveon.honeypots.client.integration.rrv.recipes;

import cc.cassian.rrv.api.recipe.ReliableClientRecipe;
import cc.cassian.rrv.api.recipe.ReliableClientRecipeType;
import cc.cassian.rrv.common.recipe.inventory.RecipeViewMenu;
import cc.cassian.rrv.common.recipe.inventory.SlotContent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import pet.sylveon.honeypots.client.integration.rrv.recipetypes.SpecialPollinatingRecipeType;
import pet.sylveon.honeypots.potions.CalculatingEffect;

public class SpecialPollinatingClientRecipe implements ReliableClientRecipe {
    private final SlotContent honey;
    private final SlotContent flower;
    private final SlotContent output;
    private final Component explainer;

    public SpecialPollinatingClientRecipe(TagKey<Block> blockTag, String translationKey, CalculatingEffect before, CalculatingEffect after, int uses) {
        // With no starting effects, the input is shown as an empty glass bottle instead of a honey
        // bottle.
        if (!before.getEffects().isEmpty()) {
            ItemStack in = new ItemStack(Items.HONEY_BOTTLE);
            CalculatingEffect.attachToItemStack(in, List.of(before), true);
            this.honey = SlotContent.of(in);
        } else {
            this.honey = SlotContent.of(Items.GLASS_BOTTLE);
        }
        ItemStack out = new ItemStack(Items.HONEY_BOTTLE);
        CalculatingEffect.attachToItemStack(out, List.of(after), true);
        this.output = SlotContent.of(out);
        // When more than one use is needed, every block in the tag is shown as its item with the
        // stack count set to the use count, so 3 uses shows each flower as a stack of 3. The tag
        // is still bound to that list. With a single use the tag content alone is enough.
        if (uses > 1) {
            List<ItemStack> stacks = new ArrayList<>();
            // An unknown or empty tag gives an empty iteration rather than an error.
            for (Holder<Block> block : BuiltInRegistries.BLOCK.getTagOrEmpty(blockTag)) {
                ItemStack stack = block.value().asItem().getDefaultInstance();
                stack.setCount(uses);
                stacks.add(stack);
            }
            this.flower = SlotContent.of(stacks).bindBlockTag(blockTag);
        } else {
            this.flower = SlotContent.ofBlockTag(blockTag);
        }

        this.explainer = Component.translatable(translationKey);
    }

    @Override
    public ReliableClientRecipeType getViewType() {
        return SpecialPollinatingRecipeType.INSTANCE;
    }

    @Override
    public void bindSlots(RecipeViewMenu.SlotFillContext slotFillContext) {
        slotFillContext.bindSlot(0, honey);
        slotFillContext.bindSlot(1, flower);
        slotFillContext.bindSlot(2, output);
        // The explainer line is added only to the tooltip of the output slot, index 2.
        slotFillContext.addAdditionalStackModifier(2, (slotContent, components) -> components.add(this.explainer));
    }

    @Override
    public List<SlotContent> getIngredients() {
        // Only the flower counts as an ingredient; the honey input is not listed.
        return List.of(flower);
    }

    @Override
    public List<SlotContent> getResults() {
        return List.of(output, SlotContent.of(Items.HONEY_BOTTLE));
    }
}
