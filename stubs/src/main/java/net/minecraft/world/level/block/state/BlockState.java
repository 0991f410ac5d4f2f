// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
	public static final Codec<BlockState> CODEC = Codec.of(state -> {
		Map<String, Object> properties = new LinkedHashMap<>();
		state.values.forEach((p, v) -> properties.put(p.getName(), v.toString()));
		return Map.of("Name", state.typeHolder().getRegisteredName(), "Properties", properties);
	}, plain -> {
		Map<?, ?> map = (Map<?, ?>) plain;
		// An unknown block name throws here, whereas Minecraft's codec reports a decode error.
		BlockState state = BuiltInRegistries.BLOCK.get(Identifier.parse((String) map.get("Name"))).orElseThrow().value().defaultBlockState();
		if (map.get("Properties") instanceof Map<?, ?> properties) for (var e : properties.entrySet()) state = state.setValue((String) e.getKey(), (String) e.getValue());
		return state;
	});
	/**
	 * A property the state lacks gives null here, unlike Minecraft, which throws.
	 */
	public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
	public <T extends Comparable<T>> BlockState setValue(Property<T> property, T value) {
		if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + this);
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		// Each call builds a new state, whereas Minecraft returns a shared cached one, so identity
		// comparison fails here.
		return new BlockState(getBlock, copy);
	}
	public BlockState setValue(String name, String value) {
		for (Property<?> property : values.keySet()) if (property.getName().equals(name)) return with(property, value);
		throw new IllegalArgumentException("Block " + this + " has no property " + name);
	}
	private <T extends Comparable<T>> BlockState with(Property<T> property, String value) {
		return setValue(property, property.getValue(value).orElseThrow(() -> new IllegalArgumentException("Invalid value " + value + " for " + property.getName())));
	}
	public Holder<Block> typeHolder() { return BuiltInRegistries.BLOCK.wrapAsHolder(getBlock); }
	public Stream<TagKey<Block>> tags() { return typeHolder().tags().stream(); }
	@Override
	public String toString() { return typeHolder().getRegisteredName() + values.entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).toList(); }
}
