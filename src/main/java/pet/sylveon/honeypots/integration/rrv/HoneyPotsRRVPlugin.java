/*
 * Supplies the recipe viewer with pollination recipes built on the server. One special recipe
 * shows the base potion-flower step. For each bee-attractive flower whose CalculatingEffect has
 * any effects, a plain recipe maps the flower to its effect. Each distinct effect also gets
 * modifier recipes for amplifying, lengthening, infinite (where allowed) and hiding, plus a chain
 * of corrupting steps.
 */
package pet.sylveon.honeypots.integration.rrv;

import cc.cassian.rrv.api.ReliableRecipeViewerPlugin;
import cc.cassian.rrv.api.recipe.ItemView;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;

import pet.sylveon.honeypots.HoneyPotsTags;
import pet.sylveon.honeypots.potions.CalculatingEffect;

public class HoneyPotsRRVPlugin implements ReliableRecipeViewerPlugin {
	@Override
	public void onIntegrationInitialize() {
		ItemView.addServerRecipeProvider(list -> {
			list.add(new SpecialPollinatingServerRecipe(HoneyPotsTags.POTION_FLOWERS, "rrv.honeypots.potion", new CalculatingEffect(), e -> {}));
			List<CalculatingEffect> alreadyDone = new ArrayList<>();
			BuiltInRegistries.BLOCK.getTagOrEmpty(BlockTags.BEE_ATTRACTIVE).forEach(flower -> {
				CalculatingEffect eff = CalculatingEffect.fromBlock(flower);
				if (!eff.getEffects().isEmpty()) {
					list.add(new PollinatingServerRecipe(flower.value(), eff));
					// Flowers with equal effects each keep their plain recipe, but the modifier
					// recipes are added only once per effect, judged by equals.
					if (!alreadyDone.contains(eff)) {
						alreadyDone.add(eff);
						list.add(new SpecialPollinatingServerRecipe(HoneyPotsTags.AMPLIFYING_FLOWERS, "rrv.honeypots.amplified", eff, e -> e.amplitude++));
						list.add(new SpecialPollinatingServerRecipe(HoneyPotsTags.LENGTHENING_FLOWERS, "rrv.honeypots.lengthened", eff, e -> e.lengthMultiplier++));
						if (eff.getCanBeInfinite()) {
							list.add(new SpecialPollinatingServerRecipe(HoneyPotsTags.INFINITE_FLOWERS, "rrv.honeypots.infinite", eff, e -> e.infinite = true));
						}
						list.add(new SpecialPollinatingServerRecipe(HoneyPotsTags.HIDING_FLOWERS, "rrv.honeypots.hidden", eff, e -> e.hidden = true));
						boolean invertable = eff.getCanBeInverted();
						int inverts = 0;
						// Each pass records a corrupting recipe from the current effect, then
						// inverts a copy and repeats while the copy can still be inverted. The
						// pass count goes into each recipe's uses, so the third corrupting recipe
						// carries 3.
						while (invertable) {
							inverts++;
							list.add(new SpecialPollinatingServerRecipe(HoneyPotsTags.CORRUPTING_FLOWERS, "rrv.honeypots.corrupt", eff, e -> e.invert(), inverts));
							eff = CalculatingEffect.copyOf(eff);
							eff.invert();
							invertable = eff.getCanBeInverted();
						}
					}
				}
			});
		});
	}
}
