/*
 * Accessor for MobEffectInstance's hiddenEffect field, used by CalculatingEffect.recursiveFlatten
 * to walk chained instances.
 */
package pet.sylveon.honeypots.mixin;

import net.minecraft.world.effect.MobEffectInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MobEffectInstance.class)
public interface MobEffectInstanceMixin
{
    @Accessor("hiddenEffect")
    public MobEffectInstance honeypots$getHiddenEffect();
}
