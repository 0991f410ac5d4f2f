// Stand-in for RRV's ReliableServerRecipe: a recipe the server sends to clients as NBT.
package cc.cassian.rrv.api.recipe;

import net.minecraft.nbt.CompoundTag;

public interface ReliableServerRecipe {
	void writeToTag(CompoundTag tag);
	void loadFromTag(CompoundTag tag);
	ReliableServerRecipeType<? extends ReliableServerRecipe> getRecipeType();
}
