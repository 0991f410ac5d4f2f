// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.PermissionSet;

public class CommandSourceStack {
	private final PermissionSet permissions;
	private final ServerLevel level;
	public final List<Component> feedback = new ArrayList<>();
	public CommandSourceStack(PermissionSet permissions, ServerLevel level) {
		this.permissions = permissions;
		this.level = level;
	}
	public PermissionSet permissions() { return permissions; }
	public ServerLevel getLevel() { return level; }
	/**
	 * Only stores the message; broadcast is ignored, whereas Minecraft sends it.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { feedback.add(message.get()); }
}
