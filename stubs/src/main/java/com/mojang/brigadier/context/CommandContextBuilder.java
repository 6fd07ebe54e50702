// Stand-in of Brigadier's CommandContextBuilder: the context collected while parsing.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;

public class CommandContextBuilder<S> {
	private final S source;
	private final Map<String, Object> arguments = new LinkedHashMap<>();
	private Command<S> command;

	public CommandContextBuilder(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}

	public Command<S> getCommand() {
		return command;
	}

	public CommandContextBuilder<S> withCommand(Command<S> command) {
		this.command = command;
		return this;
	}

	/**
	 * Brigadier stores a ParsedArgument with its text range; this keeps the bare value.
	 */
	public CommandContextBuilder<S> withArgument(String name, Object value) {
		arguments.put(name, value);
		return this;
	}

	public CommandContext<S> build() {
		return new CommandContext<>(source, arguments);
	}
}
