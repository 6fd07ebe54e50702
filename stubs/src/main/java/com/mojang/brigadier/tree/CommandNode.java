// Stand-in of Brigadier's CommandNode: a literal or argument node with children and an optional command.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContextBuilder;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> argument;
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;

	public CommandNode(String name, ArgumentType<?> argument, Command<S> command) {
		this.name = name;
		this.argument = argument;
		this.command = command;
	}

	public Command<S> getCommand() {
		return command;
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	public void addChild(CommandNode<S> node) {
		for (CommandNode<S> c : children) {
			if (c.argument == null && node.argument == null && c.name.equals(node.name)) {
				if (node.command != null)
					c.command = node.command;
				node.children.forEach(c::addChild);
				return;
			}
		}
		children.add(node);
	}

	/** Reads this node's part of the line; false when it does not match (literals match case-sensitively). */
	public boolean standinParse(StringReader reader, CommandContextBuilder<S> context) {
		int start = reader.getCursor();
		try {
			if (argument == null) {
				if (reader.readUnquotedString().equals(name))
					return true;
			} else {
				context.withArgument(name, argument.parse(reader));
				return true;
			}
		} catch (Exception e) {
			// not this node
		}
		reader.setCursor(start);
		return false;
	}
}
