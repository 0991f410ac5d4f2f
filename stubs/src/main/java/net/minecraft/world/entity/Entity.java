// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.world.level.Level;

public class Entity implements AttachmentTarget {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final Level level;
	/**
	 * Minecraft's constructor also takes an EntityType.
	 */
	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public Map<AttachmentType<?>, Object> attachmentMap() { return attachments; }
}
