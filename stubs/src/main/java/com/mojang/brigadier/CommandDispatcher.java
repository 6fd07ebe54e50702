// Stand-in of Brigadier's CommandDispatcher: registers command trees, parses lines and runs them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public ParseResults<S> parse(String command, S source) {
		StringReader reader = new StringReader(command);
		CommandContextBuilder<S> context = new CommandContextBuilder<>(source);
		CommandNode<S> node = root;
		while (reader.canRead()) {
			reader.skipWhitespace();
			CommandNode<S> next = null;
			// Takes the first child that parses, in registration order, without backtracking;
			// Brigadier prefers a matching literal over arguments and tries each branch.
			for (CommandNode<S> child : node.getChildren()) {
				if (child.standinParse(reader, context)) {
					next = child;
					break;
				}
			}
			if (next == null)
				return new ParseResults<>(context, reader, node == root ? "Unknown or incomplete command" : "Incorrect argument for command");
			node = next;
		}
		if (node.getCommand() == null)
			return new ParseResults<>(context, reader, "Unknown or incomplete command");
		context.withCommand(node.getCommand());
		return new ParseResults<>(context, reader, null);
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.standinError() != null)
			throw new CommandSyntaxException(parse.standinError() + ": " + parse.getReader().getString());
		return parse.getContext().getCommand().run(parse.getContext().build());
	}
}
