// Stand-in for Minecraft's BeehiveBlock.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BeehiveBlock extends Block {
	public static final Property<Integer> HONEY_LEVEL = new Property<>("honey_level", List.of(0, 1, 2, 3, 4, 5));
	public BeehiveBlock() { super(HONEY_LEVEL); }
	/**
	 * Only glass bottles count here; Minecraft also accepts shears, plays a sound and may anger
	 * the bees.
	 */
	public ItemStack useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
		if (stack.getItem() != Items.GLASS_BOTTLE || state.getValue(HONEY_LEVEL) < 5) return null;
		stack.consume(1, player);
		ItemStack honey = new ItemStack(Items.HONEY_BOTTLE);
		player.addItem(honey);
		level.setBlockAndUpdate(pos, state.setValue(HONEY_LEVEL, 0));
		return honey;
	}
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BeehiveBlockEntity(pos, state); }
}
