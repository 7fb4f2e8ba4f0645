// Stand-in for Minecraft's Registry: entries by "namespace:path".
package net.minecraft.core;

import java.util.LinkedHashMap;

public class Registry<T> extends LinkedHashMap<String, T> {}
