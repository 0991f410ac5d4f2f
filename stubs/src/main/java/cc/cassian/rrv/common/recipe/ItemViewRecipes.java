// Stand-in for RRV's ItemViewRecipes.
package cc.cassian.rrv.common.recipe;

import cc.cassian.rrv.api.recipe.*;
import java.util.*;

public class ItemViewRecipes {
	public static final List<ServerRecipeProvider> PROVIDERS = new ArrayList<>();
	public static final Map<ReliableServerRecipeType<?>, ClientRecipeWrapper<?>> WRAPPERS = new HashMap<>();
	public interface ServerRecipeProvider {
		void provide(List<ReliableServerRecipe> list);
	}
	public interface ClientRecipeWrapper<T extends ReliableServerRecipe> {
		List<? extends ReliableClientRecipe> wrap(T recipe);
	}
}
