/*
 * Models a group of effects that a beehive builds up from flower block states, and turns lists of
 * groups into item components. A group holds SingleEffect entries plus a length multiplier, an
 * amplitude and flags for infinite, hidden and its two capabilities. attachToBeehive changes a
 * hive's list of groups according to a flower's block tags. attachToItemStack converts such a list
 * into potion contents and a consumable on a stack.
 */
package pet.sylveon.honeypots.potions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.RemoveStatusEffectsConsumeEffect;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SuspiciousEffectHolder;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import pet.sylveon.honeypots.HoneyPotsAttachments;
import pet.sylveon.honeypots.HoneyPotsTags;
import pet.sylveon.honeypots.mixin.MobEffectInstanceMixin;

public class CalculatingEffect
{
    /**
     * Decoding goes through the full constructor, so the saved capability flags are used as
     * stored, not recomputed from the effects.
     */
    public static final Codec<CalculatingEffect> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            SingleEffect.LIST_CODEC.fieldOf("effects").forGetter(CalculatingEffect::getEffects),
            Codec.INT.fieldOf("length").forGetter(CalculatingEffect::getLengthMultiplier),
            Codec.INT.fieldOf("amplitude").forGetter(CalculatingEffect::getAmplitude),
            Codec.BOOL.fieldOf("infinite").forGetter(CalculatingEffect::getInfinite),
            Codec.BOOL.fieldOf("hidden").forGetter(CalculatingEffect::getHidden),
            Codec.BOOL.fieldOf("can_be_infinite").forGetter(CalculatingEffect::getCanBeInfinite),
            Codec.BOOL.fieldOf("can_be_inverted").forGetter(CalculatingEffect::getCanBeInverted)
            ).apply(instance, CalculatingEffect::new)
        );
    public static final Codec<List<CalculatingEffect>> LIST_CODEC = CODEC.listOf();

    List<SingleEffect> effects;

    /**
     * When set, getCurrentMobEffects asks each effect for an infinite duration; invert() clears it
     * if no effect can stay infinite.
     */
    public boolean infinite = false;

    public boolean hidden = false;

    public boolean canBeInfinite = true;

    public boolean canBeInverted;

    /**
     * Raised by one for each lengthening flower.
     */
    public int lengthMultiplier = 0;

    /**
     * Raised by one for each amplifying flower; it is added to every effect's amplifier and also
     * subtracted from the length input.
     */
    public int amplitude = 0;

    /**
     * Stores every value exactly as given, deriving nothing; used by CODEC and copyOf.
     */
    public CalculatingEffect(List<SingleEffect> eff, int length, int amp, boolean inf, boolean hide, boolean canBeInf, boolean canBeInv) {
        this.effects = eff;
        this.lengthMultiplier = length;
        this.amplitude = amp;
        this.infinite = inf;
        this.hidden = hide;
        this.canBeInfinite = canBeInf;
        this.canBeInverted = canBeInv;
    }

    public CalculatingEffect() {
        this(List.of());
    }

    /**
     * Modifiers stay at zero and infinite and hidden stay false; both capabilities are derived
     * from the list, which is copied so later edits to the argument don't reach the group.
     */
    public CalculatingEffect(List<SingleEffect> effects) {
        this.canBeInverted = calculateIsInvertable(effects);
        this.canBeInfinite = calculateIsInfinitable(effects);
        this.effects = List.copyOf(effects);
    }

    /**
     * Uses the block's default state, so a recipe's state predicate is checked against defaults
     * only.
     */
    public static CalculatingEffect fromBlock(Holder<Block> block) {
        return new CalculatingEffect(block.value().defaultBlockState());
    }

    /**
     * Effects come from the first matching data-pack recipe; failing that, from the block's
     * suspicious stew effects; otherwise the group is empty. Recipes take precedence over stew
     * effects.
     */
    public CalculatingEffect(BlockState blockState) {
        Optional<List<SingleEffect>> optionalEffects = FlowerRecipe.getEffectFromBlock(blockState);
        if(optionalEffects.isEmpty()) {
            if (blockState.getBlock() instanceof SuspiciousEffectHolder holder && holder.getSuspiciousEffects() != null) {
                List<SingleEffect> singles = new ArrayList<>();
                for (SuspiciousStewEffects.Entry e : holder.getSuspiciousEffects().effects()) {
                    singles.add(new SingleEffect(e.effect()));
                }
                this.effects = singles;
            } else {
                this.effects = List.of();
            }
        } else {
            this.effects = List.copyOf(optionalEffects.get());
        }
        this.canBeInverted = calculateIsInvertable(effects);
        this.canBeInfinite = calculateIsInfinitable(effects);
    }

    boolean calculateIsInvertable(List<SingleEffect> eff) {
        for(SingleEffect e : eff) {
            if(e.inverted().isPresent())
                return true;
        }
        return false;
    }

    /**
     * An effect counts only if it is marked infinite and is not instantaneous; an empty list gives
     * false.
     */
    boolean calculateIsInfinitable(List<SingleEffect> eff) {
        for(SingleEffect e : eff) {
            if(e.infinite() && !e.effect().value().isInstantenous())
                return true;
        }
        return false;
    }

    /**
     * Swaps each effect for its inverse and recomputes both capabilities from the new list. If the
     * group was infinite but no longer may be, infinite is cleared.
     */
    public void invert() {
        List<SingleEffect> newEffects = new ArrayList<>();
        for(SingleEffect eff : this.effects) {
            newEffects.add(eff.getInverseEffect());
        }
        this.effects = newEffects;
        this.canBeInverted = calculateIsInvertable(newEffects);
        this.canBeInfinite = calculateIsInfinitable(newEffects);
        if(this.infinite && !this.canBeInfinite)
            this.infinite = false;
    }

    /**
     * Builds one new instance per effect. getDuration receives lengthMultiplier minus amplitude:
     * multiplier 2 with amplitude 1 passes 1. The amplifier is amplitude plus the effect's own,
     * capped at max_amplifier: amplitude 2, amplifier 0 and max 1 give 1.
     */
    public List<MobEffectInstance> getCurrentMobEffects(boolean allowInf) {
        List<MobEffectInstance> result = new ArrayList<>();
        for(SingleEffect e : effects) {
            result.add(new MobEffectInstance(e.effect(), e.getDuration(lengthMultiplier-amplitude, infinite, allowInf), Math.min(amplitude+e.amplifier(), e.max_amplifier())));
        }
        return result;
    }

    public List<SingleEffect> getEffects() {
        return this.effects;
    }

    public int getAmplitude() {
        return this.amplitude;
    }

    public int getLengthMultiplier() {
        return this.lengthMultiplier;
    }

    public boolean getInfinite() {
        return this.infinite;
    }

    public boolean getHidden() {
        return this.hidden;
    }

    public boolean getCanBeInfinite() {
        return this.canBeInfinite;
    }

    public boolean getCanBeInverted() {
        return this.canBeInverted;
    }

    /**
     * Length multiplier and amplitude are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof CalculatingEffect other) {
            return (other.canBeInfinite == this.canBeInfinite && other.canBeInverted == this.canBeInverted && other.hidden == this.hidden && other.infinite == this.infinite && other.getEffects() == this.getEffects());
        } else
            return false;
    }

    /**
     * The copy gets its own list and fields, but shares the SingleEffect elements.
     */
    public static CalculatingEffect copyOf(CalculatingEffect other) {
        return new CalculatingEffect(List.copyOf(other.effects), other.getLengthMultiplier(), other.getAmplitude(), other.getInfinite(), other.getHidden(), other.getCanBeInfinite(), other.getCanBeInverted());
    }

    /**
     * Visible and hidden groups are merged into separate lists; a repeated effect type is folded
     * into the existing instance with update() instead of being added. Both lists are then
     * flattened.
     */
    public static void attachToItemStack(ItemStack stack, List<CalculatingEffect> cEffects, boolean allowInf) {
        List<MobEffectInstance> effects = new ArrayList<>();
        List<MobEffectInstance> hiddenEffects = new ArrayList<>();
        // Set by poison from hidden and visible groups alike.
        boolean hasPoison = false;
        for(CalculatingEffect ce : cEffects) {
            for(MobEffectInstance newEffect : ce.getCurrentMobEffects(allowInf)) {
                boolean shouldAddSeparately = true;
                if(newEffect.is(MobEffects.POISON))
                    hasPoison = true;
                if (ce.getHidden()) {
                    for (MobEffectInstance existingEffect : hiddenEffects) {
                        if (existingEffect.is(newEffect.getEffect())) {
                            existingEffect.update(newEffect);
                            shouldAddSeparately = false;
                        }
                    }
                    if (shouldAddSeparately) hiddenEffects.add(newEffect);
                } else {
                    for (MobEffectInstance existingEffect : effects) {
                        if (existingEffect.is(newEffect.getEffect())) {
                            existingEffect.update(newEffect);
                            shouldAddSeparately = false;
                        }
                    }
                    if (shouldAddSeparately) effects.add(newEffect);
                }
            }
        }
        List<MobEffectInstance> finalEffects = new ArrayList<>();
        List<MobEffectInstance> finalHiddenEffects = new ArrayList<>();
        for(MobEffectInstance mi : effects) {
            finalEffects.addAll(recursiveFlatten(new ArrayList<>(), mi));
        }
        for(MobEffectInstance mi : hiddenEffects) {
            finalHiddenEffects.addAll(recursiveFlatten(new ArrayList<>(), mi));
        }
        // A consumable is written only when there is poison or there are hidden effects.
        if(hasPoison || !finalHiddenEffects.isEmpty()) {
            Consumable.Builder builder = Consumables.defaultDrink().consumeSeconds(2f).sound(SoundEvents.HONEY_DRINK);


            // Drinking cures poison only when the drink itself carries none.
            if(!hasPoison)
                builder = builder.onConsume(new RemoveStatusEffectsConsumeEffect(MobEffects.POISON));
            // Hidden effects are applied only through this consume effect, never through
            // POTION_CONTENTS.
            if(!finalHiddenEffects.isEmpty())
                builder = builder.onConsume(new ApplyStatusEffectsConsumeEffect(finalHiddenEffects));
            stack.set(DataComponents.CONSUMABLE, builder.build());
        }
        if(!finalEffects.isEmpty()) {
            // No base potion, custom color or custom name; only the visible effects.
            stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.empty(), Optional.empty(), finalEffects, Optional.empty()));
        }
    }
    public static List<MobEffectInstance> recursiveFlatten(List<MobEffectInstance> currentList, MobEffectInstance current) {
        currentList.add(current);
        MobEffectInstance next = ((MobEffectInstanceMixin)current).honeypots$getHiddenEffect();
        if(next != null) {
            return recursiveFlatten(currentList, next);
        } else {
            return currentList;
        }
    }

    /**
     * A hive without the attachment starts a list only for a potion flower. On a non-empty list,
     * amplifying and lengthening each bump one random group that has effects. Hiding then marks
     * all groups and stops, while infinite and corrupting stop only if they changed a group. If
     * nothing stopped, the flower's own group is appended and the list stored.
     */
    public static void attachToBeehive(BlockState beeFlowerAttachment, BlockEntity blockEntity) {
        List<CalculatingEffect> effects = null;
        List<TagKey<Block>> beeFlowerAttachmentTags = beeFlowerAttachment.tags().toList();
        if(blockEntity.hasAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT)) {
            // The copied list holds the attached group objects, so modifiers change those objects
            // in place.
            effects = new ArrayList<>(blockEntity.getAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT));
        } else if(beeFlowerAttachmentTags.contains(HoneyPotsTags.POTION_FLOWERS)) {
            blockEntity.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, List.of());
            effects = new ArrayList<>();
        }
        if(effects == null) {
            return;
        }
        // Modifier tags act only on a hive that already has groups; on a fresh list the flower
        // just becomes the first group.
        if(effects.size()>0) {
            Random rand = new Random();
            if (beeFlowerAttachmentTags.contains(HoneyPotsTags.AMPLIFYING_FLOWERS)) {
                // Skipping groups with no effects makes the bump land on a group that applies
                // something.
                List<CalculatingEffect> filteredEffects = effects.stream().filter(effect -> !effect.getEffects().isEmpty()).toList();
                if (filteredEffects.size()>0)
                    filteredEffects.get(rand.nextInt(filteredEffects.size())).amplitude++;
            }
            if (beeFlowerAttachmentTags.contains(HoneyPotsTags.LENGTHENING_FLOWERS)) {
                List<CalculatingEffect> filteredEffects = effects.stream().filter(effect -> !effect.getEffects().isEmpty()).toList();
                if (filteredEffects.size()>0)
                    filteredEffects.get(rand.nextInt(filteredEffects.size())).lengthMultiplier++;
            }
            // Returning before the append means a hiding flower adds no group of its own here.
            if (beeFlowerAttachmentTags.contains(HoneyPotsTags.HIDING_FLOWERS)) {
                for (CalculatingEffect effect : effects)
                    effect.hidden = true;
                blockEntity.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, effects);
                return;
            }
            if (beeFlowerAttachmentTags.contains(HoneyPotsTags.INFINITE_FLOWERS)) {
                // Candidates may become infinite and are not infinite yet; with none, control
                // falls through to the corrupting check.
                List<CalculatingEffect> filteredEffects = effects.stream().filter(effect -> effect.canBeInfinite && !effect.getInfinite()).toList();
                if (filteredEffects.size()>0) {
                    filteredEffects.get(rand.nextInt(filteredEffects.size())).infinite = true;
                    blockEntity.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, effects);
                    return;
                }
            }
            if (beeFlowerAttachmentTags.contains(HoneyPotsTags.CORRUPTING_FLOWERS)) {
                // With no invertable group, control falls through and the flower's group is
                // appended.
                List<CalculatingEffect> filteredEffects = effects.stream().filter(effect -> effect.canBeInverted).toList();
                if (filteredEffects.size()>0) {
                    filteredEffects.get(rand.nextInt(filteredEffects.size())).invert();
                    blockEntity.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, effects);
                    return;
                }
            }
        }
        // The new group may be empty if the flower matches no recipe and has no stew effects.
        effects.add(new CalculatingEffect(beeFlowerAttachment));
        if(effects.size()>0)
            blockEntity.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, effects);
    }
}
