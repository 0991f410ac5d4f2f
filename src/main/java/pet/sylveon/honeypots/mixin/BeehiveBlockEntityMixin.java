/*
 * Copies the flower a bee remembers into its hive's effect list when the bee enters. The hook sits
 * inside addOccupant and hands the flower state to CalculatingEffect.attachToBeehive, which turns
 * it into the hive's effect groups.
 */
package pet.sylveon.honeypots.mixin;

import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pet.sylveon.honeypots.HoneyPotsAttachments;
import pet.sylveon.honeypots.potions.CalculatingEffect;

/**
 * Where a returning bee's nectar raises the honey level, the bee's flower is added to the hive.
 */
@Mixin(BeehiveBlockEntity.class)
public class BeehiveBlockEntityMixin
{
    /**
     * With INVOKE and no ordinal, the hook runs just before every setBlockAndUpdate call in
     * addOccupant, so a flower is added only on a path that reaches that call, not on every entry.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;setBlockAndUpdate(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;)Z"), method = "addOccupant")
    private void addFlower(Bee bee, CallbackInfo info) {
        // Bees that never stored a flower are skipped. The double cast is the usual way for a
        // mixin to pass its target object, because the mixin class is not a BlockEntity at compile
        // time.
        if (bee.hasAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT))
            CalculatingEffect.attachToBeehive(bee.getAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT), (BlockEntity) (Object) this);
    }
}
