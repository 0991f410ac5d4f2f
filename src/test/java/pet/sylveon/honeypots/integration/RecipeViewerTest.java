/*
 * Checks what the recipe viewer integration shows, through ReliableRecipeViewer.showAll, which
 * runs the plugins and returns each laid-out recipe with its slots and tooltips. The helpers pick
 * a slot's first stack, test whether a honey's first custom effect is a given one, and collect the
 * slot-2 tooltip texts of recipes whose input honey carries a given effect.
 */
package pet.sylveon.honeypots.integration;

import static org.junit.jupiter.api.Assertions.*;

import cc.cassian.rrv.common.ReliableRecipeViewer;
import cc.cassian.rrv.common.ReliableRecipeViewer.Shown;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import pet.sylveon.honeypots.client.integration.rrv.recipetypes.PollinatingRecipeType;

class RecipeViewerTest {
    static ItemStack stack(Shown recipe, int slot) {
        return recipe.slots().get(slot).getStacks().getFirst();
    }

    static boolean carries(ItemStack honey, Holder<MobEffect> effect) {
        // A stack without potion contents counts as not carrying the effect, rather than failing.
        return honey.has(DataComponents.POTION_CONTENTS) && honey.get(DataComponents.POTION_CONTENTS).customEffects().getFirst().is(effect);
    }

    static List<String> special(List<Shown> shown, Holder<MobEffect> before) {
        return shown.stream().filter(s -> s.tooltips().containsKey(2) && carries(stack(s, 0), before)).map(s -> s.tooltips().get(2).getFirst().getString()).toList();
    }

    @Test
    void clientShowsPollinatingAndModifierRecipes() {
        MinecraftServer.start();
        List<Shown> shown = ReliableRecipeViewer.showAll();
        List<Item> flowers = shown.stream().filter(s -> s.category() == PollinatingRecipeType.INSTANCE).map(s -> stack(s, 0).getItem()).toList();
        // Sunflower must be missing: it changes a hive's effects but does not start them.
        assertTrue(flowers.contains(Blocks.POPPY.asItem()) && !flowers.contains(Blocks.SUNFLOWER.asItem()));
        // This indexing relies on the glass-bottle recipe coming first and the pollinating recipes
        // following in the same order as flowers.
        Shown poppy = shown.get(1 + flowers.indexOf(Blocks.POPPY.asItem()));
        assertTrue(carries(stack(poppy, 1), MobEffects.NIGHT_VISION));
        assertSame(Items.GLASS_BOTTLE, stack(shown.getFirst(), 0).getItem());
        assertEquals("Any small flower starts a hive's effects", shown.getFirst().tooltips().get(2).getFirst().getString());
        // Each of the four modifier recipes on Night Vision honey has its own tooltip, in this
        // order.
        assertEquals(List.of("Makes a random effect stronger but shorter", "Makes a random effect last longer", "Makes a random effect last forever",
                "Hides every effect until the honey is drunk"), special(shown, MobEffects.NIGHT_VISION));
        List<Shown> corrupt = shown.stream().filter(s -> s.tooltips().containsKey(2) && s.tooltips().get(2).getFirst().getString().startsWith("Turns")).toList();
        // Two recipes have tooltips starting with Turns. Their slot-1 stacks hold one item and
        // then two, and the second holds rose bushes.
        assertEquals(List.of(1, 2), corrupt.stream().map(s -> stack(s, 1).getCount()).toList());
        assertSame(Blocks.ROSE_BUSH.asItem(), stack(corrupt.get(1), 1).getItem());
    }

    @Test
    void flowersSharingARecipeShareItsModifierRecipes() {
        MinecraftServer.start("honeypots:pre_nether_potions");
        // With the pre_nether_potions pack, five special recipes show Strength honey as their
        // input.
        assertEquals(5, special(ReliableRecipeViewer.showAll(), MobEffects.STRENGTH).size());
    }
}
