// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return command;
	}
	public int execute(String line, S source) throws CommandSyntaxException {
		CommandContext<S> context = match(roots, new StringReader(line), source, Map.of());
		if (context == null) throw new CommandSyntaxException(() -> "Unknown or incomplete command: " + line);
		return context.run();
	}
	/**
	 * Branches are tried in registration order and the first full match wins, while Brigadier
	 * takes a literal equal to the next word ahead of any argument branch.
	 */
	private CommandContext<S> match(List<ArgumentBuilder<S, ?>> nodes, StringReader reader, S source, Map<String, Object> arguments) {
		for (ArgumentBuilder<S, ?> node : nodes) {
			if (!node.getRequirement().test(source)) continue;
			int start = reader.getCursor();
			Map<String, Object> args = new HashMap<>(arguments);
			try {
				Object value = node.parse(reader);
				if (node instanceof RequiredArgumentBuilder<?, ?> argument) args.put(argument.getName(), value);
				if (!reader.canRead() && node.getCommand() != null) return new CommandContext<>(source, args, node.getCommand());
				CommandContext<S> found = reader.canRead() ? match(node.getArguments(), reader, source, args) : null;
				if (found != null) return found;
			} catch (CommandSyntaxException e) {
				// this branch does not fit the line: try the next one
			}
			reader.setCursor(start);
		}
		return null;
	}
}
