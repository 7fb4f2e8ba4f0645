// Stand-in for Minecraft's Component: text read through the loaded en_us language.
package net.minecraft.network.chat;

import java.util.*;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    private Component(String key) { this.key = key; }

    public static Component translatable(String key) { return new Component(key); }

    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
