/*
 * Registers converters when the recipe viewer integration starts, each turning a server-side
 * pollinating recipe into its client display recipe. Each converter casts the recipe it receives
 * to the server class matching the type it was registered under, then copies that recipe's fields
 * into a one-element list.
 */
package pet.sylveon.honeypots.client.integration.rrv;

import cc.cassian.rrv.api.ReliableRecipeViewerClientPlugin;
import cc.cassian.rrv.api.recipe.ItemView;

import java.util.List;

import pet.sylveon.honeypots.client.integration.rrv.recipes.PollinatingClientRecipe;
import pet.sylveon.honeypots.client.integration.rrv.recipes.SpecialPollinatingClientRecipe;
import pet.sylveon.honeypots.integration.rrv.PollinatingServerRecipe;
import pet.sylveon.honeypots.integration.rrv.SpecialPollinatingServerRecipe;

public class HoneyPotsRRVClient implements ReliableRecipeViewerClientPlugin {
    @Override
    public void onIntegrationInitialize() {
        ItemView.addClientRecipeWrapper(PollinatingServerRecipe.TYPE, (recipe) ->
                List.of(new PollinatingClientRecipe(((PollinatingServerRecipe) recipe).getFlower(), ((PollinatingServerRecipe) recipe).getEffects())));
        // Special recipes pass their block tag, explainer key, starting and resulting effects and
        // use count in the order the client constructor takes them.
        ItemView.addClientRecipeWrapper(SpecialPollinatingServerRecipe.TYPE, (recipe) ->
                List.of(new SpecialPollinatingClientRecipe(((SpecialPollinatingServerRecipe) recipe).getBlockTag(),
                        ((SpecialPollinatingServerRecipe) recipe).getTranslationKey(),
                        ((SpecialPollinatingServerRecipe) recipe).getBefore(),
                        ((SpecialPollinatingServerRecipe) recipe).getAfter(),
                        ((SpecialPollinatingServerRecipe) recipe).getUses()))
        );
    }
}
