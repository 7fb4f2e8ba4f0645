// Stand-in for NeoForge's ModConfigSpec: values hold their default until set.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

public class ModConfigSpec {
    public static class Builder {
        public Builder push(String path) { return this; }

        public Builder comment(String comment) { return this; }

        /**
         * The path and range are ignored, so no value is checked against min and max, unlike
         * NeoForge.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return define(new IntValue(), defaultValue); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return define(new DoubleValue(), defaultValue); }

        private <T, V extends ConfigValue<T>> V define(V value, T defaultValue) {
            value.set(defaultValue);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private T value;

        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        public int getAsInt() { return get(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {}
}
