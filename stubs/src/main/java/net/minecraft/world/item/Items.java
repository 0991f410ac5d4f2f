// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = Blocks.AIR.asItem();
	public static final Item BEE_NEST = Blocks.BEE_NEST.asItem();
	public static final Item BEEHIVE = Blocks.BEEHIVE.asItem();
	public static final Item HONEY_BOTTLE = register("honey_bottle");
	public static final Item GLASS_BOTTLE = register("glass_bottle");
	public static final Item BEE_SPAWN_EGG = register("bee_spawn_egg");
	private static Item register(String id) { return BuiltInRegistries.ITEM.register(Identifier.parse(id), new Item()).value(); }
}
