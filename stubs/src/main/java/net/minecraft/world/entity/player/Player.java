// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final String name;
	private ItemStack held = new ItemStack(Items.AIR, 0);
	public final List<ItemStack> inventory = new ArrayList<>();
	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}
	public String getScoreboardName() { return name; }
	public ItemStack getActiveItem() { return held; }
	public void setItemInHand(ItemStack stack) { held = stack; }
	/**
	 * Always succeeds here; Minecraft merges into existing stacks and fails when the inventory is
	 * full.
	 */
	public boolean addItem(ItemStack stack) { return inventory.add(stack); }
}
