// Stand-in for RRV's ReliableServerRecipe.
package cc.cassian.rrv.api.recipe;

import net.minecraft.nbt.CompoundTag;

public interface ReliableServerRecipe {
	void writeToTag(CompoundTag tag);
	void loadFromTag(CompoundTag tag);
	ReliableServerRecipeType<? extends ReliableServerRecipe> getRecipeType();
}
