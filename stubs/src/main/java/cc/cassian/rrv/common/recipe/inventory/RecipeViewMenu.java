// Stand-in for RRV's RecipeViewMenu.
package cc.cassian.rrv.common.recipe.inventory;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RecipeViewMenu {
	public interface SlotDefinition {
		void addItemSlot(int id, int x, int y);
	}
	public interface SlotFillContext {
		void bindSlot(int id, SlotContent content);
		void addAdditionalStackModifier(int id, AdditionalStackModifier modifier);
	}
	public interface AdditionalStackModifier {
		void addTooltip(ItemStack stack, List<Component> tooltip);
	}
}
