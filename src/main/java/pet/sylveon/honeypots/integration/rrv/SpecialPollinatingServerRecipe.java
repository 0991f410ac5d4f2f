/*
 * Represents a recipe-viewer entry showing how pollinating with a flower from a block tag turns
 * one CalculatingEffect into another, with a translation key explaining the change and a use
 * count. The constructor stores the given effect as the before state and applies the change
 * consumer to a copy to get the after state. writeToTag and loadFromTag move all five fields
 * through NBT for the server-to-client transfer.
 */
package pet.sylveon.honeypots.integration.rrv;

import cc.cassian.rrv.api.recipe.ReliableServerRecipe;
import cc.cassian.rrv.api.recipe.ReliableServerRecipeType;

import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import pet.sylveon.honeypots.HoneyPots;
import pet.sylveon.honeypots.potions.CalculatingEffect;

public class SpecialPollinatingServerRecipe implements ReliableServerRecipe {
	private TagKey<Block> blockTag;
	private String translationKey;
	private CalculatingEffect before;
	private CalculatingEffect after;
	private int uses;
	/**
	 * The factory's placeholder has a null block tag and an empty key until loadFromTag replaces
	 * them from received data.
	 */
	public static final ReliableServerRecipeType<SpecialPollinatingServerRecipe> TYPE = ReliableServerRecipeType.register(Identifier.fromNamespaceAndPath("honeypots", "pollinating_special"),
		() -> new SpecialPollinatingServerRecipe(null, "", new CalculatingEffect(), e -> {}));

	public SpecialPollinatingServerRecipe(TagKey<Block> blockTag, String translationKey, CalculatingEffect baseEffects, Consumer<CalculatingEffect> change) {
		// Defaults uses to 1, a single application of the change.
		this(blockTag, translationKey, baseEffects, change, 1);
	}

	public SpecialPollinatingServerRecipe(TagKey<Block> blockTag, String translationKey, CalculatingEffect baseEffects, Consumer<CalculatingEffect> change, int uses) {
		this.blockTag = blockTag;
		this.translationKey = translationKey;
		before = baseEffects;
		// Copying first keeps the change off baseEffects. Callers may reuse that object, as the
		// plugin does when it passes one effect to several modifier recipes.
		after = CalculatingEffect.copyOf(baseEffects);
		this.uses = uses;
		change.accept(after);
	}

	@Override
	public void writeToTag(CompoundTag tag) {
		try {
			tag.put("blocks", TagKey.codec(Registries.BLOCK).encodeStart(NbtOps.INSTANCE, blockTag).getOrThrow());
			tag.putString("explainer", translationKey);
			tag.put("before", CalculatingEffect.CODEC.encodeStart(NbtOps.INSTANCE, before).getOrThrow());
			tag.put("after", CalculatingEffect.CODEC.encodeStart(NbtOps.INSTANCE, after).getOrThrow());
			tag.putInt("uses", uses);
		} catch (Exception e){
			HoneyPots.LOGGER.error("Error occurred while writing a recipe to NBT", e);
		}
	}

	@Override
	public void loadFromTag(CompoundTag tag) {
		try {
			blockTag = TagKey.codec(Registries.BLOCK).decode(NbtOps.INSTANCE, tag.get("blocks")).getOrThrow().getFirst();
			// Missing "explainer" and "uses" keys fall back to an empty key and 1, matching the
			// constructor's defaults. Missing tag or effect data throws and is logged, leaving the
			// later fields unchanged.
			translationKey = tag.getStringOr("explainer", "");
			before = CalculatingEffect.CODEC.decode(NbtOps.INSTANCE, tag.get("before")).getOrThrow().getFirst();
			after = CalculatingEffect.CODEC.decode(NbtOps.INSTANCE, tag.get("after")).getOrThrow().getFirst();
			uses = tag.getIntOr("uses", 1);
		} catch (Exception e){
			HoneyPots.LOGGER.error("Error occurred while reading a recipe from NBT", e);
		}
	}

	@Override
	public ReliableServerRecipeType<? extends ReliableServerRecipe> getRecipeType() {
		return TYPE;
	}

	public TagKey<Block> getBlockTag() {
		return blockTag;
	}

	public String getTranslationKey() {
		return translationKey;
	}

	public CalculatingEffect getBefore() {
		return before;
	}

	public CalculatingEffect getAfter() {
		return after;
	}
	
	public int getUses() {
		return uses;
	}
}
