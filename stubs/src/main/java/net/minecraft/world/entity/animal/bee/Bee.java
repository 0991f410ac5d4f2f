// Stand-in for Minecraft's Bee.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Bee extends LivingEntity {
	private BlockPos savedFlowerPos;
	private boolean nectar;
	public final BeePollinateGoal pollinateGoal = new BeePollinateGoal();
	public Bee(Level level) { super(level); }
	public BlockPos getSavedFlowerPos() { return savedFlowerPos; }
	public void setSavedFlowerPos(BlockPos pos) { savedFlowerPos = pos; }
	public boolean hasNectar() { return nectar; }
	public void setHasNectar(boolean nectar) { this.nectar = nectar; }
	public void dropOffNectar() { nectar = false; }
	public class BeePollinateGoal {
		/**
		 * Always grants nectar, where Minecraft's goal does so only after the bee has pollinated
		 * long enough.
		 */
		public void stop() { Bee.this.setHasNectar(true); }
	}
}
