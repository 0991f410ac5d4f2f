// Stand-in for RRV's TagUtil.
package cc.cassian.rrv.api;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class TagUtil {
	public static ListTag createBlockList(List<Block> blocks) {
		ListTag list = new ListTag();
		blocks.forEach(b -> list.add(new StringTag(BuiltInRegistries.BLOCK.getKey(b).toString())));
		return list;
	}
	public static List<Block> reconstructBlockList(CompoundTag tag, String key) {
		List<Block> blocks = new ArrayList<>();
		for (Tag t : (ListTag) tag.get(key)) blocks.add(BuiltInRegistries.BLOCK.get(Identifier.parse(((StringTag) t).value())).orElseThrow().value());
		return blocks;
	}
}
