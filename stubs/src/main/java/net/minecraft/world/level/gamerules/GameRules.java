// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level.gamerules;

import java.util.*;

@SuppressWarnings("unchecked")
public class GameRules {
	private final Map<GameRule<?>, Object> values = new HashMap<>();
	public <T> T get(GameRule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue()); }
	public <T> void set(GameRule<T> rule, T value) { values.put(rule, value); }
}
