/*
 * Reloads flower recipes from data packs. On each resource reload, FlowerRecipe.RECIPES is
 * replaced by a new list, which is filled from every .json resource under honeypots_flowers. Files
 * are decoded with FlowerRecipe.CODEC through JSON ops built from the lookup provider given at
 * construction, so block references resolve against its registries.
 */
package pet.sylveon.honeypots.potions;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

import pet.sylveon.honeypots.HoneyPots;

public class DatapackListener implements IdentifiableResourceReloadListener, ResourceManagerReloadListener {

    private final HolderLookup.Provider prov;

    public DatapackListener(HolderLookup.Provider provider) {
        this.prov = provider;
    }

    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        // Old recipes are dropped first, so a recipe removed from the packs stops applying after
        // the reload.
        FlowerRecipe.RECIPES = new ArrayList<>();
        for(Map.Entry<Identifier, Resource> entry : resourceManager.listResources("honeypots_flowers", t -> t.toString().endsWith(".json")).entrySet()) {
            try(InputStream stream = entry.getValue().open()) {
                DataResult<Pair<FlowerRecipe, JsonElement>> decoded = FlowerRecipe.CODEC.decode(prov.createSerializationContext(JsonOps.INSTANCE), JsonParser.parseString(new InputStreamReader(stream).readAllAsString()));
                // getOrThrow throws on a decode error; the catch logs the file's identifier and
                // skips only that file.
                FlowerRecipe.RECIPES.add(decoded.getOrThrow().getFirst());
            } catch(Exception e) {
                HoneyPots.LOGGER.error("Error occurred while loading " + entry.getKey().toString(), e);
            }
        }
    }

    @Override
    public Identifier getFabricId() {
        // The identifier Fabric uses for this reload listener.
        return Identifier.fromNamespaceAndPath("honeypots", "honeypots_flowers");
    }
}
