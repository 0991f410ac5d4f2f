// Stand-in for Minecraft's BlockPosArgument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<BlockPos> {
	public static BlockPosArgument blockPos() { return new BlockPosArgument(); }
	public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { return context.getArgument(name, BlockPos.class); }
	public BlockPos parse(StringReader reader) throws CommandSyntaxException {
		try {
			// Only three absolute integers are read; Minecraft also takes ~ and ^ coordinates.
			return new BlockPos(Integer.parseInt(reader.readWord()), Integer.parseInt(reader.readWord()), Integer.parseInt(reader.readWord()));
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException(() -> "Expected a block position");
		}
	}
}
