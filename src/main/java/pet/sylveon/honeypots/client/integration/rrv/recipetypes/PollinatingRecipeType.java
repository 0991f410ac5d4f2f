/*
 * Describes the viewer layout for ordinary pollinating recipes through one shared instance. The
 * layout is a 74 by 18 panel with a background texture, two item slots in one row and a bee nest
 * icon. The slot indices placed here are the ones PollinatingClientRecipe binds its input and
 * output to.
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

public class PollinatingRecipeType implements ReliableClientRecipeType {
    public static final PollinatingRecipeType INSTANCE = new PollinatingRecipeType();

    @Override
    public Component getDisplayName() {
        return Component.translatable("rrv.honeypots.pollinating");
    }

    @Override
    public int getDisplayWidth() {
        return 74;
    }

    @Override
    public int getDisplayHeight() {
        return 18;
    }

    @Nullable
    @Override
    public Identifier getGuiTexture() {
        // The texture path is looked up in the honeypots namespace.
        return Identifier.fromNamespaceAndPath("honeypots", "textures/gui/type/pollinating.png");
    }

    @Override
    public int getSlotCount() {
        // Must equal the number of slots placed below.
        return 2;
    }

    @Override
    public void placeSlots(RecipeViewMenu.SlotDefinition slotDefinition) {
        slotDefinition.addItemSlot(0, 1, 1);
        // The output slot sits at x 57 on the same row as the input at x 1, leaving the space
        // between them for the background texture.
        slotDefinition.addItemSlot(1, 57, 1);
    }

    @Override
    public Identifier getId() {
        return Identifier.fromNamespaceAndPath("honeypots", "pollinating");
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Items.BEE_NEST);
    }

    @Override
    public List<ItemStack> getCraftReferences() {
        // The spawn egg, nest and hive are the items the viewer shows as where this recipe type
        // applies.
        return List.of(new ItemStack(Items.BEE_SPAWN_EGG),
                new ItemStack(Items.BEE_NEST),
                new ItemStack(Items.BEEHIVE));
    }
}
