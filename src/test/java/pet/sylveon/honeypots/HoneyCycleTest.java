/*
 * Drives the whole honey cycle through game calls: bees pollinate flowers, enter a hive, and a
 * glass bottle is filled from it. Each test starts a fresh server in setUp with a hive at HIVE.
 * The helpers pollinate, groups and bottle build on that hive, and bottle fills the hive so
 * useItemOn hands back honey. The checks cover the bee's flower attachment, how flowers start and
 * change the hive's groups, what ends up on the bottle, the infinite-effects rule, and saving and
 * loading both attachments.
 */
package pet.sylveon.honeypots;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.RemoveStatusEffectsConsumeEffect;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pet.sylveon.honeypots.potions.CalculatingEffect;

class HoneyCycleTest {
    /**
     * FLOWER sits three blocks from the hive, and each pollinate call replaces whatever block is
     * there, so only one flower exists at a time.
     */
    static final BlockPos HIVE = new BlockPos(0, 64, 0), FLOWER = new BlockPos(3, 64, 0);
    MinecraftServer server;
    BeehiveBlockEntity hive;

    @BeforeEach
    void setUp() {
        server = MinecraftServer.start();
        server.level.setBlockAndUpdate(HIVE, Blocks.BEEHIVE.defaultBlockState());
        hive = (BeehiveBlockEntity) server.level.getBlockEntity(HIVE);
    }

    Bee pollinate(Block flower) {
        server.level.setBlockAndUpdate(FLOWER, flower.defaultBlockState());
        Bee bee = new Bee(server.level);
        bee.setSavedFlowerPos(FLOWER);
        // Stopping the pollinate goal is what gives the bee its flower attachment, as
        // beeRemembersTheFlowerItPollinated checks. The saved position is set first, so the block
        // at FLOWER is the one recorded.
        bee.pollinateGoal.stop();
        return bee;
    }

    List<CalculatingEffect> groups() {
        return hive.getAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT);
    }

    ItemStack bottle(Block... flowers) {
        for (Block flower : flowers)
            hive.addOccupant(pollinate(flower));
        // Honey level 5 is the highest BeehiveBlock allows, so the bottle use yields honey. It is
        // set after the bees enter, so the flowers they bring are already in the hive's list.
        server.level.setBlockAndUpdate(HIVE, hive.getBlockState().setValue(BeehiveBlock.HONEY_LEVEL, 5));
        ServerPlayer alex = new ServerPlayer(server.level, "Alex");
        // The returned stack is the honey handed to Alex, which carries whatever the mixin copied
        // from the hive.
        return ((BeehiveBlock) Blocks.BEEHIVE).useItemOn(new ItemStack(Items.GLASS_BOTTLE), hive.getBlockState(), server.level, HIVE, alex);
    }

    @Test
    void beeRemembersTheFlowerItPollinated() {
        Bee bee = pollinate(Blocks.POPPY);
        assertEquals(Blocks.POPPY.defaultBlockState(), bee.getAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT));
    }

    @Test
    void beesComingHomeStartAndChangeTheHivesGroups() {
        hive.addOccupant(pollinate(Blocks.POPPY));
        // A poppy is a starting flower, so it opens the first group with Night Vision.
        assertSame(MobEffects.NIGHT_VISION, groups().getFirst().getEffects().getFirst().effect());
        for (Block modifier : List.of(Blocks.SUNFLOWER, Blocks.LILAC, Blocks.PITCHER_PLANT, Blocks.PEONY))
            hive.addOccupant(pollinate(modifier));
        CalculatingEffect group = groups().getFirst();
        assertEquals(List.of(1, 1, true, true), List.of(group.getAmplitude(), group.getLengthMultiplier(), group.getInfinite(), group.getHidden()));
        assertEquals(3, groups().size());
    }

    @Test
    void bottledHoneyCarriesTheHivesEffectsAndTheHiveStartsAfresh() {
        ItemStack honey = bottle(Blocks.POPPY, Blocks.SUNFLOWER, Blocks.POPPY);
        List<MobEffectInstance> effects = honey.get(DataComponents.POTION_CONTENTS).customEffects();
        // Two poppies give two Night Vision groups. The sunflower between them raises the first to
        // amplifier 1 and halves its 2400 ticks to 1200, while the second keeps amplifier 0 and
        // 2400.
        assertEquals(List.of(1, 1200, 0, 2400), List.of(effects.get(0).getAmplifier(), effects.get(0).getDuration(), effects.get(1).getAmplifier(), effects.get(1).getDuration()));
        // Visible effects go into potion contents with no consumable component, and the hive's
        // list is gone once bottled.
        assertFalse(honey.has(DataComponents.CONSUMABLE));
        assertFalse(hive.hasAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT));

        // The second bottling starts from the emptied hive, so only the cornflower and the peony
        // count.
        honey = bottle(Blocks.CORNFLOWER, Blocks.PEONY);
        // Because the peony hides everything, the effect moves out of potion contents into the
        // consumable's on-consume list. It comes after a poison removal, so it only takes hold
        // when the honey is drunk.
        assertFalse(honey.has(DataComponents.POTION_CONTENTS));
        Consumable drink = honey.get(DataComponents.CONSUMABLE);
        assertEquals(new RemoveStatusEffectsConsumeEffect(MobEffects.POISON), drink.onConsumeEffects().get(0));
        assertSame(MobEffects.JUMP_BOOST, ((ApplyStatusEffectsConsumeEffect) drink.onConsumeEffects().get(1)).effects().getFirst().getEffect());
    }

    @Test
    void infinitePotionsRuleDecidesBetweenForeverAndTwiceAsLong() {
        // The rule is on by default, so the infinite group's duration is -1. With the rule off,
        // the same group gets 4800 ticks, twice Night Vision's 2400.
        assertEquals(-1, bottle(Blocks.POPPY, Blocks.PITCHER_PLANT).get(DataComponents.POTION_CONTENTS).customEffects().getFirst().getDuration());
        server.level.getGameRules().set(HoneyPotsGameRules.ACTUAL_INFINITE_EFFECTS, false);
        PotionContents contents = bottle(Blocks.POPPY, Blocks.PITCHER_PLANT).get(DataComponents.POTION_CONTENTS);
        assertEquals(4800, contents.customEffects().getFirst().getDuration());
    }

    @Test
    void beeAndHiveAttachmentsSurviveSaveAndLoad() {
        Bee bee = pollinate(Blocks.POPPY);
        // The same bee object is kept so its own attachment can be saved after it has entered the
        // hive.
        hive.addOccupant(bee);
        hive.addOccupant(pollinate(Blocks.SUNFLOWER));
        CompoundTag beeTag = new CompoundTag(), hiveTag = new CompoundTag();
        // Writing to tags and reading into new objects checks that both attachments are
        // serialised, not just held in memory. The loaded amplitude of 1 comes from the sunflower.
        bee.writeAttachments(beeTag);
        hive.writeAttachments(hiveTag);
        Bee loadedBee = new Bee(server.level);
        loadedBee.readAttachments(beeTag);
        BeehiveBlockEntity loadedHive = new BeehiveBlockEntity(HIVE, hive.getBlockState());
        loadedHive.readAttachments(hiveTag);
        assertEquals(Blocks.POPPY.defaultBlockState(), loadedBee.getAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT));
        CalculatingEffect saved = groups().getFirst(), loaded = loadedHive.getAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT).getFirst();
        assertEquals(saved.getEffects(), loaded.getEffects());
        assertEquals(1, loaded.getAmplitude());
    }
}
