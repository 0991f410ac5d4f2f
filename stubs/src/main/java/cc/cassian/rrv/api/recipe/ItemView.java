// Stand-in for RRV's ItemView.
package cc.cassian.rrv.api.recipe;

import cc.cassian.rrv.common.recipe.ItemViewRecipes;

public class ItemView {
	public static void addServerRecipeProvider(ItemViewRecipes.ServerRecipeProvider provider) { ItemViewRecipes.PROVIDERS.add(provider); }
	public static <T extends ReliableServerRecipe> void addClientRecipeWrapper(ReliableServerRecipeType<T> type, ItemViewRecipes.ClientRecipeWrapper<T> wrapper) {
		ItemViewRecipes.WRAPPERS.put(type, wrapper);
	}
}
