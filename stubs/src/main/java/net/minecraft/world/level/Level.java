// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.TickRateManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;

public class Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final TickRateManager tickRateManager = new TickRateManager();
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Always stores the state and returns true, with no neighbour updates; Minecraft returns false
	 * when the state is unchanged or the position lies outside the world.
	 */
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		BlockEntity entity = blockEntities.get(pos);
		if (entity != null && entity.getBlockState().getBlock() == state.getBlock()) entity.setBlockState(state);
		else {
			entity = state.getBlock().newBlockEntity(pos, state);
			if (entity == null) blockEntities.remove(pos);
			else {
				entity.setLevel(this);
				blockEntities.put(pos, entity);
			}
		}
		return true;
	}
	public GameRules getGameRules() { return gameRules; }
	public TickRateManager tickRateManager() { return tickRateManager; }
}
