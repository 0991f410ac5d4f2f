// Stand-in for Minecraft's BeehiveBlock: a honey level and a hive block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BeehiveBlock extends Block {
	public static final IntegerProperty HONEY_LEVEL = IntegerProperty.create("honey_level", 0, 5);
	public BeehiveBlock() { super(HONEY_LEVEL); }
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BeehiveBlockEntity(pos, state); }
}
