// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity implements AttachmentTarget {
	/**
	 * Attachments sit in a plain map that is never saved, unlike Fabric's persistent attachments.
	 */
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final BlockPos pos;
	private BlockState state;
	private Level level;
	public BlockEntity(BlockPos pos, BlockState state) {
		this.pos = pos;
		this.state = state;
	}
	public BlockPos getBlockPos() { return pos; }
	public BlockState getBlockState() { return state; }
	public void setBlockState(BlockState state) { this.state = state; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public Map<AttachmentType<?>, Object> attachmentMap() { return attachments; }
}
