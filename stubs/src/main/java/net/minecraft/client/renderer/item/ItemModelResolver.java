// Stand-in for Minecraft's item model resolution from assets/<ns>/items/.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.*;
import java.util.*;
import net.minecraft.client.color.item.ItemTintSources;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("unchecked")
public class ItemModelResolver {
	public record Resolved(Identifier model, List<Integer> tints) {
	}

	public static Resolved resolve(ItemStack stack) {
		Identifier item = BuiltInRegistries.ITEM.getKey(stack.getItem());
		return resolve((Map<String, Object>) read("items", item).get("model"), stack);
	}

	private static Map<String, Object> read(String folder, Identifier id) {
		InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
		if (in == null) throw new IllegalStateException("Missing " + folder + " file for " + id);
		return (Map<String, Object>) JsonOps.INSTANCE.plain(JsonParser.parseReader(new InputStreamReader(in)));
	}

	private static Resolved resolve(Map<String, Object> model, ItemStack stack) {
		if (model.get("type").equals("minecraft:range_dispatch")) {
			float value = RangeSelectItemModelProperties.ID_MAPPER.getValue(Identifier.parse((String) model.get("property"))).read(model).get(stack, null, null, 0);
			Object chosen = model.get("fallback");
			// Entries keep file order and no scale applies, so the last entry with threshold at
			// most the value wins: thresholds 0, 2, 1 with value 3 pick 1; Minecraft sorts entries
			// by threshold.
			for (Map<String, Object> entry : (List<Map<String, Object>>) model.get("entries"))
				if (((Number) entry.get("threshold")).floatValue() <= value) chosen = entry.get("model");
			return resolve((Map<String, Object>) chosen, stack);
		}
		Identifier id = Identifier.parse((String) model.get("model"));
		read("models", id);
		List<Integer> tints = new ArrayList<>();
		for (Map<String, Object> tint : (List<Map<String, Object>>) model.getOrDefault("tints", List.of()))
			tints.add(ItemTintSources.ID_MAPPER.getValue(Identifier.parse((String) tint.get("type"))).read(tint).calculate(stack, null, null));
		return new Resolved(id, tints);
	}
}
