// Stand-in for the host (Brigadier).
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    protected abstract String match(String rest, Map<String, Object> arguments);

    public Command<S> find(String rest, Map<String, Object> arguments) {
        if (rest.isEmpty()) return command;
        for (ArgumentBuilder<S, ?> child : children) {
            String left = child.match(rest, arguments);
            if (left != null) return child.find(left, arguments);
        }
        return null;
    }
}
