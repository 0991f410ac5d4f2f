/*
 * Checks how honey bottles with effects are drawn on the client: the resolved model depends on the
 * number of effects, and each layer after the first is tinted with an effect's colour. The honey
 * helper attaches one group holding the given effects, with infinite effects allowed.
 */
package pet.sylveon.honeypots.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemModelResolver.Resolved;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import pet.sylveon.honeypots.client.honey.PotionTints;
import pet.sylveon.honeypots.potions.CalculatingEffect;
import pet.sylveon.honeypots.potions.SingleEffect;

class HoneyBottleModelTest {
    static ItemStack honey(SingleEffect... effects) {
        ItemStack honey = new ItemStack(Items.HONEY_BOTTLE);
        CalculatingEffect.attachToItemStack(honey, List.of(new CalculatingEffect(List.of(effects))), true);
        return honey;
    }

    @Test
    void modelSwitchesByEffectCountAndTintsByEffect() {
        MinecraftServer.start();
        // Effect colours are plain RGB, so OR-ing in 0xFF000000 adds full alpha to match the tints
        // the resolver returns.
        int speed = 0xFF000000 | MobEffects.SPEED.value().getColor(), strength = 0xFF000000 | MobEffects.STRENGTH.value().getColor();
        ItemStack two = honey(new SingleEffect(MobEffects.SPEED), new SingleEffect(MobEffects.STRENGTH));
        // The first tint, -1, leaves the bottle layer untinted, and one tint follows per effect in
        // order. Plain honey keeps the vanilla model with no tints.
        assertEquals(new Resolved(Identifier.parse("honeypots:item/honey_bottle_two"), List.of(-1, speed, strength)), ItemModelResolver.resolve(two));
        assertEquals(new Resolved(Identifier.parse("honeypots:item/honey_bottle_one"), List.of(-1, speed)), ItemModelResolver.resolve(honey(new SingleEffect(MobEffects.SPEED))));
        assertEquals(new Resolved(Identifier.parse("item/honey_bottle"), List.of()), ItemModelResolver.resolve(new ItemStack(Items.HONEY_BOTTLE)));
        // Index 5 is past both effects yet gives Strength, the last one. Plain honey gives -1.
        assertEquals(strength, new PotionTints(5).calculate(two, null, null));
        assertEquals(-1, new PotionTints(0).calculate(new ItemStack(Items.HONEY_BOTTLE), null, null));
    }
}
