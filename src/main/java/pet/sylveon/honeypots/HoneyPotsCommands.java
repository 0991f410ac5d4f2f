/*
 * Registers the gamemaster-only /honeypots addflower command, which records a flower block state
 * in a beehive or bee nest and raises its honey level. The flower comes either from a block state
 * argument or from a player's active item, which can be consumed. Every branch runs one handler,
 * which tells the forms apart by which arguments are present.
 */
package pet.sylveon.honeypots;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import pet.sylveon.honeypots.potions.CalculatingEffect;

public class HoneyPotsCommands {
    public static void initialize() {
        // All executes nodes share addFlowerCommand, so trailing booleans are optional: the flower
        // form takes only overstuffing, while the player form takes overstuffing and then
        // consumeItem.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                Commands.literal("honeypots")
                        .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                        .then(Commands.literal("addflower")
                                //forcibly set flower to block position
                                .then(Commands.argument("beehive", BlockPosArgument.blockPos())
                                        .then(Commands.argument("flower", BlockStateArgument.block(registryAccess))
                                                .executes(HoneyPotsCommands::addFlowerCommand)
                                                .then(Commands.argument("overstuffing", BoolArgumentType.bool())
                                                        .executes(HoneyPotsCommands::addFlowerCommand)
                                                )
                                        )
                                        //use player held item, consuming if consume
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .executes(HoneyPotsCommands::addFlowerCommand)
                                                .then(Commands.argument("overstuffing", BoolArgumentType.bool())
                                                        .executes(HoneyPotsCommands::addFlowerCommand)
                                                        .then(Commands.argument("consumeItem", BoolArgumentType.bool())
                                                                .executes(HoneyPotsCommands::addFlowerCommand)
                                                        )
                                                )
                                        )
                                )
                        )
        ));
    }

    public static final SimpleCommandExceptionType NOT_A_BEEHIVE = new SimpleCommandExceptionType(
            Component.translatableWithFallback("argument.honeypots.setflower.targetinvalid", "The target block is not a beehive or bee nest")
    );
    public static final SimpleCommandExceptionType BEEHIVE_FULL = new SimpleCommandExceptionType(
            Component.translatableWithFallback("argument.honeypots.setflower.full", "The target hive is full")
    );
    public static final SimpleCommandExceptionType HELD_ITEM_NOT_BLOCK = new SimpleCommandExceptionType(
            Component.translatableWithFallback("argument.honeypots.setflower.helditeminvalid","The held item is not a block item")
    );

    /**
     * Resolves the flower block state, then checks the target hive and attaches the flower through
     * CalculatingEffect, then raises the honey level and consumes the item. It returns 0 after
     * success; every failure throws a CommandSyntaxException instead.
     */
    private static int addFlowerCommand(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        // Throws a command error when the position is not in a loaded chunk.
        BlockPos pos = BlockPosArgument.getLoadedBlockPos(context, "beehive");
        BlockEntity be = context.getSource().getLevel().getBlockEntity(pos);
        BlockState beehiveState = context.getSource().getLevel().getBlockState(pos);


        ItemStack itemToConsume = null;

        Player targetPlayer = null;
        boolean allowOverstuffing;
        // When the command was typed without "overstuffing", getBool throws, so an absent argument
        // counts as false.
        try {
             allowOverstuffing = BoolArgumentType.getBool(context, "overstuffing");
        } catch (Exception ce) {
            allowOverstuffing = false;
        }

        BlockState block;

        BlockInput blockInput;

        // The player form has no "flower" argument, so getBlock throws there and a null input
        // selects the player path below.
        try {
            blockInput = BlockStateArgument.getBlock(context, "flower");
        } catch (Exception blockArgException) {
            blockInput = null;
        }
        if (blockInput != null) {
            block = blockInput.getState();
        } else {
            targetPlayer = EntityArgument.getPlayer(context, "player");
            ItemStack heldItemStack = targetPlayer.getActiveItem();
            Item heldItem = heldItemStack.getItem();

            // Any item that is not a BlockItem fails here, before the hive is even checked.
            if (!(heldItem instanceof BlockItem)) {
                throw HELD_ITEM_NOT_BLOCK.create();
            }
            // Only the block's default state is used, not any state carried by the item.
            block = ((BlockItem) heldItem).getBlock().defaultBlockState();

            boolean consumeItem;

            try {
                consumeItem = BoolArgumentType.getBool(context, "consumeItem");
            } catch (Exception consumeArgException) {
                consumeItem = false;
            }

            // Only the stack reference is kept here; consuming waits until the hive checks pass,
            // so a failed command leaves the item untouched.
            if (consumeItem) {
                itemToConsume = heldItemStack;
            }
        }

        if (be == null || !(be instanceof BeehiveBlockEntity beehive)) {
            throw NOT_A_BEEHIVE.create();
        }

        // The honey level is read from the block state fetched before any change.
        int honeyLevel = BeehiveBlockEntity.getHoneyLevel(beehiveState);

        // Example: a hive at level 5 rejects the flower unless overstuffing is true. With
        // overstuffing true, the flower is still attached but the level stays 5.
        if (honeyLevel >= 5 && !allowOverstuffing) {
            throw BEEHIVE_FULL.create();
        }
        CalculatingEffect.attachToBeehive(block, beehive);
        // Example: level 3 becomes 4, while level 5 is left alone, so the property never goes past
        // 5.
        if (honeyLevel < 5) {
            context.getSource().getLevel().setBlockAndUpdate(pos, beehiveState.setValue(BeehiveBlock.HONEY_LEVEL, honeyLevel + 1));
        }
        // targetPlayer is set only on the player path, and itemToConsume only when consumeItem was
        // true.
        if (itemToConsume != null && targetPlayer != null) {
            itemToConsume.consume(1, targetPlayer);
        }
        // Passing false keeps the success message from being broadcast to other operators.
        context.getSource().sendSuccess(() -> Component.translatableWithFallback("commands.honeypots.setflower.success","Added %s to the hive at %s, %s, %s", block.getBlock().getName(), pos.getX(), pos.getY(), pos.getZ()), false);
        return 0;
    }
}
