// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;
	private LiteralArgumentBuilder(String literal) { this.literal = literal; }
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	protected LiteralArgumentBuilder<S> getThis() { return this; }
	/**
	 * Brigadier parses literals in LiteralCommandNode; its builder has no parse method.
	 */
	public Object parse(StringReader reader) throws CommandSyntaxException {
		if (!reader.readWord().equals(literal)) throw new CommandSyntaxException(() -> "Expected " + literal);
		return literal;
	}
}
