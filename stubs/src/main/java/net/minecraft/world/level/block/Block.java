// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements ItemLike {
	private final BlockState defaultState;
	Item item;
	public Block(Property<?>... properties) {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties) values.put(p, p.getPossibleValues().getFirst());
		defaultState = new BlockState(this, values);
	}
	public BlockState defaultBlockState() { return defaultState; }
	public MutableComponent getName() {
		Identifier id = BuiltInRegistries.BLOCK.getKey(this);
		return Component.translatable("block." + id.namespace() + "." + id.path());
	}
	/**
	 * Null for a block never passed through Blocks.register, where Minecraft returns air for a
	 * block without an item.
	 */
	public Item asItem() { return item; }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
}
