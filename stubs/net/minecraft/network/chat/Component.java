// Stand-in: Minecraft's text component.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;
    /**
     * Null for literal text.
     */
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component m_237113_(String text) {
        return new Component(text, null);
    }

    public static Component m_237119_() {
        return m_237113_("");
    }

    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        if (args == null) {
            return text;
        }
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        // Uses String.format over a plain map here, while Minecraft's own parser accepts only %s,
        // %1$s-style and %%.
        return String.format(LANGUAGE.getOrDefault(text, text), shown);
    }

    @Override
    public String toString() {
        return getString();
    }
}
