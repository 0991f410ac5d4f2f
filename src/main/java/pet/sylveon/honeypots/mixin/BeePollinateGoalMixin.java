/*
 * Records on each bee the flower it pollinated. The mixin hooks the bee's pollinate goal: just
 * before stop() calls setHasNectar on the bee, it stores the block state at the bee's saved flower
 * position. That state goes in the bee flower attachment, which BeeDataProvider reads.
 */
package pet.sylveon.honeypots.mixin;

import net.minecraft.world.entity.animal.bee.Bee;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pet.sylveon.honeypots.HoneyPotsAttachments;

@Mixin(targets = "net/minecraft/world/entity/animal/bee/Bee$BeePollinateGoal")
public class BeePollinateGoalMixin
{
    /**
     * Shadows the goal's reference to its enclosing Bee.
     */
    @Shadow @Final Bee this$0;

    @Inject(at=@At(value = "INVOKE", target = "Lnet/minecraft/world/entity/animal/bee/Bee;setHasNectar(Z)V"), method = "Lnet/minecraft/world/entity/animal/bee/Bee$BeePollinateGoal;stop()V")
    private void attachFlower(CallbackInfo info) {
        // With no saved flower position nothing is attached, and any earlier attachment stays as
        // it was.
        if(this$0.getSavedFlowerPos() != null)
            this$0.setAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT, this$0.level().getBlockState(this$0.getSavedFlowerPos()));
    }
}
