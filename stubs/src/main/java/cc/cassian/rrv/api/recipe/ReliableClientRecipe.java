// Stand-in for RRV's ReliableClientRecipe.
package cc.cassian.rrv.api.recipe;

import cc.cassian.rrv.common.recipe.inventory.*;
import java.util.List;

public interface ReliableClientRecipe {
	ReliableClientRecipeType getViewType();
	void bindSlots(RecipeViewMenu.SlotFillContext context);
	List<SlotContent> getIngredients();
	List<SlotContent> getResults();
}
