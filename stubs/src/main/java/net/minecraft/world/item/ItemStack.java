// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

@SuppressWarnings("unchecked")
public final class ItemStack {
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	/**
	 * Always shrinks, while Minecraft leaves the count unchanged for an entity with infinite
	 * materials, as in creative mode.
	 */
	public void consume(int amount, LivingEntity entity) { count -= amount; }
	public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
	@Override
	public String toString() { return count + " " + item; }
}
