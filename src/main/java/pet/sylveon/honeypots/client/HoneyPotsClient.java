/*
 * Client entry point that registers two item model extensions by id. Item model JSON can then use
 * a "honeypots:effect" tint source and a "honeypots:effect_count" range select property, each
 * decoded by its MAP_CODEC.
 */
package pet.sylveon.honeypots.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.color.item.ItemTintSources;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties;
import net.minecraft.resources.Identifier;

import pet.sylveon.honeypots.HoneyPots;
import pet.sylveon.honeypots.client.honey.PotionCount;
import pet.sylveon.honeypots.client.honey.PotionTints;

public class HoneyPotsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registration must happen before item models load, or model files naming these ids would
        // not resolve.
        ItemTintSources.ID_MAPPER.put(Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "effect"), PotionTints.MAP_CODEC);
        RangeSelectItemModelProperties.ID_MAPPER.put(Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "effect_count"), PotionCount.MAP_CODEC);
    }
}
