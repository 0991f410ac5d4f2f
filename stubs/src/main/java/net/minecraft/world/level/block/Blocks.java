// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;

public class Blocks {
	public static final Block AIR = register("air", new Block());
	public static final Block BEEHIVE = register("beehive", new BeehiveBlock());
	public static final Block BEE_NEST = register("bee_nest", new BeehiveBlock());
	public static final Block POPPY = register("poppy", new FlowerBlock(MobEffects.NIGHT_VISION, 100));
	public static final Block CORNFLOWER = register("cornflower", new FlowerBlock(MobEffects.JUMP_BOOST, 100));
	public static final Block AZURE_BLUET = register("azure_bluet", new FlowerBlock(MobEffects.BLINDNESS, 160));
	public static final Block RED_TULIP = register("red_tulip", new FlowerBlock(MobEffects.WEAKNESS, 180));
	public static final Block PINK_TULIP = register("pink_tulip", new FlowerBlock(MobEffects.WEAKNESS, 180));
	/**
	 * Plain blocks here, where Minecraft makes these flowers two blocks tall.
	 */
	public static final Block SUNFLOWER = register("sunflower", new Block());
	public static final Block LILAC = register("lilac", new Block());
	public static final Block ROSE_BUSH = register("rose_bush", new Block());
	public static final Block PEONY = register("peony", new Block());
	public static final Block PITCHER_PLANT = register("pitcher_plant", new Block());
	private static Block register(String id, Block block) {
		BuiltInRegistries.BLOCK.register(Identifier.parse(id), block);
		// Minecraft registers block items in Items instead, and the item for air is not a
		// BlockItem there.
		BuiltInRegistries.ITEM.register(Identifier.parse(id), block.item = new BlockItem(block));
		return block;
	}
}
