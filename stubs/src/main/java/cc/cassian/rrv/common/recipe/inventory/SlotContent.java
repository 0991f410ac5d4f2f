// Stand-in for RRV's SlotContent.
package cc.cassian.rrv.common.recipe.inventory;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class SlotContent {
	private final List<ItemStack> stacks;
	private TagKey<Block> tag;
	private SlotContent(List<ItemStack> stacks) { this.stacks = stacks; }
	public static SlotContent of(ItemLike item) { return of(new ItemStack(item)); }
	public static SlotContent of(ItemStack stack) { return of(List.of(stack)); }
	public static SlotContent of(List<ItemStack> stacks) { return new SlotContent(stacks); }
	public static SlotContent ofBlockTag(TagKey<Block> tag) {
		List<ItemStack> stacks = new ArrayList<>();
		for (Holder<Block> block : BuiltInRegistries.BLOCK.getTagOrEmpty(tag)) stacks.add(new ItemStack(block.value()));
		return of(stacks).bindBlockTag(tag);
	}
	public SlotContent bindBlockTag(TagKey<Block> tag) {
		this.tag = tag;
		return this;
	}
	public List<ItemStack> getStacks() { return stacks; }
}
