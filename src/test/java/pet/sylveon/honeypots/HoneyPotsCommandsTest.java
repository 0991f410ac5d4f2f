/*
 * Exercises the honeypots addflower command in two forms: one names a flower block, the other
 * names a player whose held block is used. setUp places an empty hive at HIVE, gives Alex three
 * poppies and adds him to the level's players so the command can find him by name. The tests check
 * the hive's groups, the honey level the command raises, feedback and error texts, access for
 * sources without permission, and when the held stack is used up.
 */
package pet.sylveon.honeypots;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pet.sylveon.honeypots.potions.CalculatingEffect;

class HoneyPotsCommandsTest {
    static final BlockPos HIVE = new BlockPos(0, 64, 0);
    MinecraftServer server;
    CommandSourceStack console;
    ServerPlayer alex;

    @BeforeEach
    void setUp() {
        server = MinecraftServer.start();
        console = server.createCommandSourceStack();
        server.level.setBlockAndUpdate(HIVE, Blocks.BEEHIVE.defaultBlockState());
        alex = new ServerPlayer(server.level, "Alex");
        alex.setItemInHand(new ItemStack(Blocks.POPPY, 3));
        server.level.players.add(alex);
    }

    List<CalculatingEffect> hiveEffects() {
        return server.level.getBlockEntity(HIVE).getAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT);
    }

    int honeyLevel() {
        return BeehiveBlockEntity.getHoneyLevel(server.level.getBlockState(HIVE));
    }

    String fails(CommandSourceStack source, String command) {
        // Returns the message of the CommandSyntaxException the command must throw. The test fails
        // if the command runs without one.
        return assertThrows(CommandSyntaxException.class, () -> server.runCommand(source, command)).getMessage();
    }

    @Test
    void blockFormAddsTheFlowersEffectsAndRaisesHoney() throws Exception {
        // One poppy gives one Night Vision group and raises the honey level from 0 to 1.
        server.runCommand(console, "honeypots addflower 0 64 0 minecraft:poppy");
        assertEquals(1, hiveEffects().size());
        assertSame(MobEffects.NIGHT_VISION, hiveEffects().getFirst().getEffects().getFirst().effect());
        assertEquals(1, honeyLevel());
        assertEquals("Added Poppy to the hive at 0, 64, 0", console.feedback.getFirst().getString());
    }

    @Test
    void blockFormRejectsNonHivesFullHivesAndNonOperators() throws Exception {
        server.level.setBlockAndUpdate(new BlockPos(1, 64, 0), Blocks.POPPY.defaultBlockState());
        assertEquals("The target block is not a beehive or bee nest", fails(console, "honeypots addflower 1 64 0 minecraft:poppy"));
        server.level.setBlockAndUpdate(HIVE, Blocks.BEEHIVE.defaultBlockState().setValue(BeehiveBlock.HONEY_LEVEL, 5));
        // At level 5 the command refuses the hive as full. The trailing true lets the flower in
        // anyway, adding its group while the honey level stays at 5.
        assertEquals("The target hive is full", fails(console, "honeypots addflower 0 64 0 minecraft:poppy"));
        server.runCommand(console, "honeypots addflower 0 64 0 minecraft:poppy true");
        assertEquals(1, hiveEffects().size());
        assertEquals(5, honeyLevel());
        // A source with permission level 0 gets an unknown-command error, so the command is not
        // available to it.
        assertTrue(fails(new CommandSourceStack(new PermissionSet(0), server.level), "honeypots addflower 0 64 0 minecraft:poppy").startsWith("Unknown"));
    }

    @Test
    void playerFormUsesTheHeldBlockAndConsumesOnlyWhenAsked() throws Exception {
        // Both calls add a group, two in all, and raise the honey to 2. Only the call ending in
        // true takes a poppy, so the count goes from 3 to 2.
        server.runCommand(console, "honeypots addflower 0 64 0 Alex");
        assertEquals(3, alex.getActiveItem().getCount());
        server.runCommand(console, "honeypots addflower 0 64 0 Alex false true");
        assertEquals(2, alex.getActiveItem().getCount());
        assertEquals(2, hiveEffects().size());
        assertSame(MobEffects.NIGHT_VISION, hiveEffects().get(1).getEffects().getFirst().effect());
        assertEquals(2, honeyLevel());
    }

    @Test
    void playerFormChecksTheHeldItemAndTheHiveBeforeConsuming() {
        server.level.setBlockAndUpdate(HIVE, Blocks.BEEHIVE.defaultBlockState().setValue(BeehiveBlock.HONEY_LEVEL, 5));
        // The full-hive check comes before consumption, so the failed call leaves all three
        // poppies.
        assertEquals("The target hive is full", fails(console, "honeypots addflower 0 64 0 Alex false true"));
        assertEquals(3, alex.getActiveItem().getCount());
        alex.setItemInHand(new ItemStack(Items.HONEY_BOTTLE));
        // A honey bottle is not a block item, and the held-item check rejects it even on the full
        // hive.
        assertEquals("The held item is not a block item", fails(console, "honeypots addflower 0 64 0 Alex true true"));
    }
}
