/*
 * Shows a pollinating recipe in the viewer with a flower block as input and a honey bottle
 * carrying the given effects as output. Both slot contents are built once in the constructor and
 * reused by slot binding and by the ingredient and result lists. Slot indices 0 and 1 must match
 * the slots placed by PollinatingRecipeType.
 */
package pet.sylveon.honeypots.client.integration.rrv.recipes;

import cc.cassian.rrv.api.recipe.ReliableClientRecipe;
import cc.cassian.rrv.api.recipe.ReliableClientRecipeType;
import cc.cassian.rrv.common.recipe.inventory.RecipeViewMenu;
import cc.cassian.rrv.common.recipe.inventory.SlotContent;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import pet.sylveon.honeypots.client.integration.rrv.recipetypes.PollinatingRecipeType;
import pet.sylveon.honeypots.potions.CalculatingEffect;

public class PollinatingClientRecipe implements ReliableClientRecipe {
    private final SlotContent input;
    private final SlotContent output;

    public PollinatingClientRecipe(Block flower, CalculatingEffect effects) {
        this.input = SlotContent.of(flower);
        ItemStack out = new ItemStack(Items.HONEY_BOTTLE);
        CalculatingEffect.attachToItemStack(out, List.of(effects), true);
        this.output = SlotContent.of(out);
    }

    @Override
    public ReliableClientRecipeType getViewType() {
        return PollinatingRecipeType.INSTANCE;
    }

    @Override
    public void bindSlots(RecipeViewMenu.SlotFillContext slotFillContext) {
        slotFillContext.bindSlot(0, input);
        slotFillContext.bindSlot(1, output);
    }

    @Override
    public List<SlotContent> getIngredients() {
        return List.of(input);
    }

    @Override
    public List<SlotContent> getResults() {
        // A plain honey bottle is listed as a result next to the effect-carrying one, so a search
        // for recipes that produce an ordinary honey bottle also matches this recipe.
        return List.of(output, SlotContent.of(Items.HONEY_BOTTLE));
    }
}
