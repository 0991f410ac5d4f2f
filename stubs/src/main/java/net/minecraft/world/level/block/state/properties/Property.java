// Stand-in for Minecraft's block state Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public final class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	public Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String getName() { return name; }
	public List<T> getPossibleValues() { return values; }
	/**
	 * This matches by toString, while Minecraft parses each property kind its own way.
	 */
	public Optional<T> getValue(String value) { return values.stream().filter(v -> v.toString().equals(value)).findFirst(); }
}
