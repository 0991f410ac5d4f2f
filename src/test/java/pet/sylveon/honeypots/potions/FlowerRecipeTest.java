/*
 * Checks flower recipes loaded from data. With the pre_nether_potions pack, four recipes load:
 * cornflower gives Speed for 3600 ticks with Slowness as its inverse, and pink tulip gives
 * Strength.
 */
package pet.sylveon.honeypots.potions;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class FlowerRecipeTest {
    @Test
    void builtInPackRecipesWinOverStewEffectsAndBrokenFilesAreSkipped() {
        MinecraftServer.start("honeypots:pre_nether_potions");
        assertEquals(4, FlowerRecipe.RECIPES.size());
        SingleEffect speed = new CalculatingEffect(Blocks.CORNFLOWER.defaultBlockState()).getEffects().getFirst();
        assertSame(MobEffects.SPEED, speed.effect());
        assertEquals(3600, speed.duration());
        assertSame(MobEffects.SLOWNESS, speed.getInverseEffect().effect());
        assertSame(MobEffects.STRENGTH, new CalculatingEffect(Blocks.PINK_TULIP.defaultBlockState()).getEffects().getFirst().effect());

        // Restarting without the pack leaves one recipe, so RECIPES is rebuilt on each load, and
        // cornflower falls back to Jump Boost.
        MinecraftServer.start();
        assertEquals(1, FlowerRecipe.RECIPES.size());
        assertSame(MobEffects.JUMP_BOOST, new CalculatingEffect(Blocks.CORNFLOWER.defaultBlockState()).getEffects().getFirst().effect());
    }
}
