// Stand-in for Minecraft's BlockStateArgument.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateArgument implements ArgumentType<BlockInput> {
	public static BlockStateArgument block(CommandBuildContext context) { return new BlockStateArgument(); }
	public static BlockInput getBlock(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, BlockInput.class); }
	public BlockInput parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.readWord();
		int bracket = word.indexOf('[');
		String id = bracket < 0 ? word : word.substring(0, bracket);
		BlockState state = BuiltInRegistries.BLOCK.get(Identifier.parse(id)).orElseThrow(() -> new CommandSyntaxException(() -> "Unknown block type '" + id + "'")).value().defaultBlockState();
		try {
			// Only id[key=value,...] is read here; Minecraft's parser also takes block entity data
			// in braces.
			if (bracket >= 0) for (String pair : word.substring(bracket + 1, word.length() - 1).split(",")) {
				String[] kv = pair.split("=");
				state = state.setValue(kv[0], kv[1]);
			}
		} catch (RuntimeException e) {
			throw new CommandSyntaxException(e::getMessage);
		}
		return new BlockInput(state);
	}
}
