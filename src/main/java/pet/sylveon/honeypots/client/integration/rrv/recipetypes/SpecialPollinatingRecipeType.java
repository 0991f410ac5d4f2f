/*
 * Describes the viewer layout for special pollinating recipes through one shared instance, at 74
 * by 36, twice the height of the ordinary layout. The honey input and output sit on the lower row
 * at x 1 and x 57, and the flower slot sits on the top row between them at x 29. The icon and
 * craft reference items are the same as those of the ordinary type.
 */
package pet.sylveon.honeypots.client.integration.rrv.recipetypes;

import cc.cassian.rrv.api.recipe.ReliableClientRecipeType;
import cc.cassian.rrv.common.recipe.inventory.RecipeViewMenu;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jspecify.annotations.Nullable;

public class SpecialPollinatingRecipeType implements ReliableClientRecipeType {
    public static final SpecialPollinatingRecipeType INSTANCE = new SpecialPollinatingRecipeType();

    @Override
    public Component getDisplayName() {
        return Component.translatable("rrv.honeypots.pollinating.special");
    }

    @Override
    public int getDisplayWidth() {
        return 74;
    }

    @Override
    public int getDisplayHeight() {
        return 36;
    }

    @Nullable
    @Override
    public Identifier getGuiTexture() {
        return Identifier.fromNamespaceAndPath("honeypots", "textures/gui/type/pollinating_special.png");
    }

    @Override
    public int getSlotCount() {
        // Three slots, matching indices 0 to 2, which SpecialPollinatingClientRecipe binds to
        // honey, flower and output.
        return 3;
    }

    @Override
    public void placeSlots(RecipeViewMenu.SlotDefinition slotDefinition) {
        slotDefinition.addItemSlot(0, 1, 19);
        slotDefinition.addItemSlot(1, 29, 1);
        slotDefinition.addItemSlot(2, 57, 19);
    }

    @Override
    public Identifier getId() {
        // The id differs from the ordinary type's, so the viewer keeps the two recipe categories
        // apart.
        return Identifier.fromNamespaceAndPath("honeypots", "pollinating_special");
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Items.BEE_NEST);
    }

    @Override
    public List<ItemStack> getCraftReferences() {
        return List.of(new ItemStack(Items.BEE_SPAWN_EGG),
                new ItemStack(Items.BEE_NEST),
                new ItemStack(Items.BEEHIVE));
    }
}
