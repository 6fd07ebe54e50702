// Stand-in of Brigadier's StringArgumentType: rest-of-line (greedy) string arguments.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

/**
 * Only greedyString exists here, while Brigadier also offers word and string.
 */
public class StringArgumentType implements ArgumentType<String> {
	private final boolean greedy;

	private StringArgumentType(boolean greedy) {
		this.greedy = greedy;
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(true);
	}

	@Override
	public String parse(StringReader reader) {
		if (!greedy)
			return reader.readUnquotedString();
		String rest = reader.getRemaining();
		reader.setCursor(reader.getString().length());
		return rest;
	}
}
