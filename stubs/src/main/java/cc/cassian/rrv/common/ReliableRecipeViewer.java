// Stand-in host for RRV: sends server recipes to the client as NBT and lays them out.
package cc.cassian.rrv.common;

import cc.cassian.rrv.api.*;
import cc.cassian.rrv.api.recipe.*;
import cc.cassian.rrv.common.recipe.ItemViewRecipes;
import cc.cassian.rrv.common.recipe.inventory.*;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

@SuppressWarnings("unchecked")
public class ReliableRecipeViewer {
	private static boolean started;

	public record Shown(ReliableClientRecipeType category, Map<Integer, SlotContent> slots, Map<Integer, List<Component>> tooltips) {
	}

	public static synchronized List<Shown> showAll() {
		if (!started) {
			started = true;
			FabricLoader.getInstance().getEntrypoints("rrv", ReliableRecipeViewerPlugin.class).forEach(ReliableRecipeViewerPlugin::onIntegrationInitialize);
			FabricLoader.getInstance().getEntrypoints("rrv_client", ReliableRecipeViewerClientPlugin.class).forEach(ReliableRecipeViewerClientPlugin::onIntegrationInitialize);
		}
		List<ReliableServerRecipe> recipes = new ArrayList<>();
		ItemViewRecipes.PROVIDERS.forEach(p -> p.provide(recipes));
		List<Shown> shown = new ArrayList<>();
		for (ReliableServerRecipe recipe : recipes) {
			CompoundTag tag = new CompoundTag();
			recipe.writeToTag(tag);
			ReliableServerRecipe received = ReliableServerRecipeType.TYPES.get(recipe.getRecipeType().id()).constructor().construct();
			received.loadFromTag(tag);
			var wrapper = (ItemViewRecipes.ClientRecipeWrapper<ReliableServerRecipe>) ItemViewRecipes.WRAPPERS.get(received.getRecipeType());
			for (ReliableClientRecipe client : wrapper.wrap(received)) shown.add(layOut(client));
		}
		return shown;
	}

	private static Shown layOut(ReliableClientRecipe recipe) {
		ReliableClientRecipeType category = recipe.getViewType();
		Identifier texture = category.getGuiTexture();
		if (ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
		Set<Integer> placed = new HashSet<>();
		category.placeSlots((id, x, y) -> placed.add(id));
		Map<Integer, SlotContent> slots = new TreeMap<>();
		Map<Integer, List<Component>> tooltips = new TreeMap<>();
		recipe.bindSlots(new RecipeViewMenu.SlotFillContext() {
			public void bindSlot(int id, SlotContent content) {
				if (!placed.contains(id)) throw new IllegalStateException("Slot " + id + " is not placed in " + category.getId());
				slots.put(id, content);
			}

			public void addAdditionalStackModifier(int id, RecipeViewMenu.AdditionalStackModifier modifier) {
				modifier.addTooltip(slots.get(id).getStacks().getFirst(), tooltips.computeIfAbsent(id, k -> new ArrayList<>()));
			}
		});
		if (placed.size() != category.getSlotCount()) throw new IllegalStateException("Slot count of " + category.getId());
		return new Shown(category, slots, tooltips);
	}
}
