// Stand-in of Brigadier's ParseResults: the parsed command line, its context and the node it reached.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;

public class ParseResults<S> {
	private final CommandContextBuilder<S> context;
	private final StringReader reader;
	private final String error;

	public ParseResults(CommandContextBuilder<S> context, StringReader reader, String error) {
		this.context = context;
		this.reader = reader;
		this.error = error;
	}

	public CommandContextBuilder<S> getContext() {
		return context;
	}

	public StringReader getReader() {
		return reader;
	}

	/** Why the line does not name a runnable command, or null. */
	public String standinError() {
		return error;
	}
}
