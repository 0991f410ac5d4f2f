// Stand-in for Minecraft's BeehiveBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BeehiveBlockEntity extends BlockEntity {
	public BeehiveBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
	public static int getHoneyLevel(BlockState state) { return state.getValue(BeehiveBlock.HONEY_LEVEL); }
	/**
	 * Unlike Minecraft, the bee is neither stored nor discarded, and honey rises at once.
	 */
	public void addOccupant(Bee bee) {
		if (!bee.hasNectar()) return;
		bee.dropOffNectar();
		int honey = getHoneyLevel(getBlockState());
		if (honey < 5) getLevel().setBlockAndUpdate(getBlockPos(), getBlockState().setValue(BeehiveBlock.HONEY_LEVEL, honey + 1));
	}
}
