// Stand-in for Minecraft's StatePropertiesPredicate.
package net.minecraft.advancements.criterion;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.world.level.block.state.BlockState;

public record StatePropertiesPredicate(Map<String, String> properties) {
	public static final Codec<StatePropertiesPredicate> CODEC = Codec.of(p -> p.properties, plain -> {
		Map<String, String> properties = new LinkedHashMap<>();
		((Map<?, ?>) plain).forEach((k, v) -> properties.put((String) k, (String) v));
		return new StatePropertiesPredicate(properties);
	});
	/**
	 * Only exact string values match here; Minecraft also supports min/max ranges.
	 */
	public boolean matches(BlockState state) {
		return properties.entrySet().stream().allMatch(e -> state.values().entrySet().stream()
				.anyMatch(v -> v.getKey().getName().equals(e.getKey()) && v.getValue().toString().equals(e.getValue())));
	}
}
