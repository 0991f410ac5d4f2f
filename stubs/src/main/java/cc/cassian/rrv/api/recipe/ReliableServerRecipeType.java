// Stand-in for RRV's ReliableServerRecipeType.
package cc.cassian.rrv.api.recipe;

import java.util.*;
import net.minecraft.resources.Identifier;

public record ReliableServerRecipeType<T extends ReliableServerRecipe>(Identifier id, EmptyRecipeConstructor<T> constructor) {
	public static final Map<Identifier, ReliableServerRecipeType<?>> TYPES = new HashMap<>();
	public static <S extends ReliableServerRecipe> ReliableServerRecipeType<S> register(Identifier id, EmptyRecipeConstructor<S> constructor) {
		ReliableServerRecipeType<S> type = new ReliableServerRecipeType<>(id, constructor);
		TYPES.put(id, type);
		return type;
	}
	public interface EmptyRecipeConstructor<T> {
		T construct();
	}
}
