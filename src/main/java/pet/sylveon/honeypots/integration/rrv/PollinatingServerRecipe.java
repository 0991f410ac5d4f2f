/*
 * Represents one recipe-viewer entry mapping a single flower block to the CalculatingEffect its
 * pollen produces, and converts it to and from NBT so the server can send it to clients. The
 * registered type's factory builds a placeholder of air with an empty effect. loadFromTag then
 * fills that placeholder from a tag written by writeToTag, using the "input" and "output" keys.
 */
package pet.sylveon.honeypots.integration.rrv;

import cc.cassian.rrv.api.TagUtil;
import cc.cassian.rrv.api.recipe.ReliableServerRecipe;
import cc.cassian.rrv.api.recipe.ReliableServerRecipeType;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import pet.sylveon.honeypots.HoneyPots;
import pet.sylveon.honeypots.potions.CalculatingEffect;

public class PollinatingServerRecipe implements ReliableServerRecipe {
	private Block flower;
	private CalculatingEffect effects;
	public static final ReliableServerRecipeType<PollinatingServerRecipe> TYPE = ReliableServerRecipeType.register(Identifier.fromNamespaceAndPath("honeypots", "pollinating"),
		() -> new PollinatingServerRecipe(Blocks.AIR, new CalculatingEffect()));

	public PollinatingServerRecipe(Block flower, CalculatingEffect effects) {
		this.flower = flower;
		this.effects = effects;
	}

	@Override
	public void writeToTag(CompoundTag tag) {
		try {
			tag.put("input", TagUtil.createBlockList(List.of(flower)));
			tag.put("output", CalculatingEffect.CODEC.encodeStart(NbtOps.INSTANCE, effects).getOrThrow());
		} catch (Exception e){
			HoneyPots.LOGGER.error("Error occurred while writing a recipe to NBT", e);
		}
	}

	@Override
	public void loadFromTag(CompoundTag tag) {
		try {
			// Reads back the first block of the list written under "input". If either step throws,
			// the error is logged and any field not yet assigned keeps its earlier value, such as
			// the placeholder air block.
			flower = TagUtil.reconstructBlockList(tag, "input").get(0);
			effects = CalculatingEffect.CODEC.decode(NbtOps.INSTANCE, tag.get("output")).getOrThrow().getFirst();
		} catch (Exception e){
			HoneyPots.LOGGER.error("Error occurred while reading a recipe from NBT", e);
		}
	}

	@Override
	public ReliableServerRecipeType<? extends ReliableServerRecipe> getRecipeType() {
		return TYPE;
	}

	public Block getFlower() {
		return flower;
	}

	public CalculatingEffect getEffects() {
		return effects;
	}
}
