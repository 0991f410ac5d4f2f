/*
 * Tests how flowers change a hive's effect groups, calling attachToBeehive directly with no bees,
 * and how a poison group is written to honey. setUp starts the server with the pre_nether_potions
 * pack, so flowers use that pack's recipes, and gives each test an empty hive.
 */
package pet.sylveon.honeypots.potions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pet.sylveon.honeypots.HoneyPotsAttachments;

class CalculatingEffectTest {
    BeehiveBlockEntity hive;

    @BeforeEach
    void setUp() {
        MinecraftServer.start("honeypots:pre_nether_potions");
        hive = new BeehiveBlockEntity(new BlockPos(0, 0, 0), Blocks.BEEHIVE.defaultBlockState());
    }

    List<CalculatingEffect> add(Block... flowers) {
        for (Block flower : flowers)
            CalculatingEffect.attachToBeehive(flower.defaultBlockState(), hive);
        return hive.getAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT);
    }

    @Test
    void modifierFlowersNeedAStartedHiveAndFallThroughWhenNothingQualifies() {
        add(Blocks.SUNFLOWER, Blocks.PITCHER_PLANT, Blocks.ROSE_BUSH);
        // Modifiers on their own never create the list.
        assertFalse(hive.hasAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT));
        // The pitcher plant changes the poppy's group rather than adding a new one.
        assertEquals(1, add(Blocks.POPPY, Blocks.PITCHER_PLANT).size());
        List<CalculatingEffect> groups = add(Blocks.PITCHER_PLANT, Blocks.ROSE_BUSH);
        // Once no group qualifies, a further pitcher plant and the rose bush each fall through to
        // a new empty group, giving three.
        assertEquals(3, groups.size());
        assertTrue(groups.get(1).getEffects().isEmpty() && groups.get(2).getEffects().isEmpty());
        assertEquals(3, add(Blocks.PEONY).size());
        // groups was fetched before the peony, so this passes only if the peony marks those same
        // group objects hidden instead of adding a group.
        assertTrue(groups.stream().allMatch(CalculatingEffect::getHidden));
    }

    @Test
    void corruptingInvertsOnceThenFallsThrough() {
        CalculatingEffect speed = add(Blocks.CORNFLOWER, Blocks.ROSE_BUSH).getFirst();
        assertSame(MobEffects.SLOWNESS, speed.getEffects().getFirst().effect());
        // The rose bush swaps Speed for its inverse, Slowness, and the group cannot be inverted
        // again, so a second rose bush becomes a new group.
        assertFalse(speed.getCanBeInverted());
        assertEquals(2, add(Blocks.ROSE_BUSH).size());
        CalculatingEffect health = add(Blocks.AZURE_BLUET).get(2);
        assertFalse(health.getCanBeInfinite());
        // Azure bluet starts a third group that cannot be infinite, so even with infinity allowed
        // it keeps a finite 2400 ticks.
        assertEquals(2400, health.getCurrentMobEffects(true).getFirst().getDuration());
    }

    @Test
    void poisonHoneyKeepsItsPoison() {
        ItemStack honey = new ItemStack(Items.HONEY_BOTTLE);
        CalculatingEffect.attachToItemStack(honey, List.of(new CalculatingEffect(List.of(new SingleEffect(MobEffects.POISON)))), true);
        // Poison honey drops the poison removal: the consumable has no on-consume effects, and the
        // poison stays in potion contents.
        assertTrue(honey.get(DataComponents.CONSUMABLE).onConsumeEffects().isEmpty());
        assertSame(MobEffects.POISON, honey.get(DataComponents.POTION_CONTENTS).customEffects().getFirst().getEffect());
    }
}
