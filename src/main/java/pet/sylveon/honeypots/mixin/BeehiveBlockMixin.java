/*
 * Moves a hive's collected effect groups onto the honey bottle a player fills, then clears them
 * from the hive. The redirect sits on the addItem call in useItemOn, so the stack is stamped
 * before the player gets it. The ACTUAL_INFINITE_EFFECTS game rule is passed down to decide how
 * infinite groups are written.
 */
package pet.sylveon.honeypots.mixin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import pet.sylveon.honeypots.HoneyPotsAttachments;
import pet.sylveon.honeypots.HoneyPotsGameRules;
import pet.sylveon.honeypots.potions.CalculatingEffect;

/**
 * Bottled honey takes the hive's effects, and the hive's list is removed so the next honey
 * starts afresh.
 */
@Mixin(BeehiveBlock.class)
public class BeehiveBlockMixin
{
    @Redirect(method = "useItemOn", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;addItem(Lnet/minecraft/world/item/ItemStack;)Z"))
    private boolean fillWithEffects(Player player, ItemStack honey, ItemStack bottle, BlockState state, Level level, BlockPos pos, Player user) {
        BlockEntity hive = level.getBlockEntity(pos);
        // A hive with no list gives an empty one. In HoneyCycleTest the rule gives an infinite
        // group -1 when on and twice the length when off (2400 becomes 4800).
        CalculatingEffect.attachToItemStack(honey, hive.getAttachedOrElse(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, List.of()), level.getGameRules().get(HoneyPotsGameRules.ACTUAL_INFINITE_EFFECTS));
        // Clearing must come after the read above. Setting null removes the attachment, which is
        // why hasAttached is false afterwards.
        hive.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, null);
        // The original call still runs and its result is returned unchanged, so useItemOn carries
        // on as it would without the hook.
        return player.addItem(honey);
    }
}
