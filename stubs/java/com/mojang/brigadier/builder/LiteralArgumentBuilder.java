// Stand-in for the host (Brigadier).
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    protected String match(String rest, Map<String, Object> arguments) {
        return rest.equals(literal) || rest.startsWith(literal + " ") ? rest.substring(literal.length()).strip() : null;
    }
}
