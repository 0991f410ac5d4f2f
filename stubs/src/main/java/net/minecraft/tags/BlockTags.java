// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> BEE_ATTRACTIVE = TagKey.create(Registries.BLOCK, Identifier.parse("bee_attractive"));
}
