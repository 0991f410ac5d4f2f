// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument player() { return new EntityArgument(); }
	public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String player = context.getArgument(name, String.class);
		for (ServerPlayer p : context.getSource().getLevel().players) if (p.getScoreboardName().equals(player)) return p;
		throw new CommandSyntaxException(() -> "No player was found");
	}
	/**
	 * Only a bare player name is read and matched exactly; Minecraft also accepts selectors.
	 */
	public String parse(StringReader reader) { return reader.readWord(); }
}
