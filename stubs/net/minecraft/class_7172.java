// Stand-in for Minecraft's option: keeps a value; setting a valid one calls the change consumer.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntSupplier;

public class class_7172<T> {
    private final String key;
    private final class_7304 callbacks;
    private final Consumer<T> onChange;
    private T value;

    /**
     * The tooltip and value-text functions are ignored.
     */
    public class_7172(String key, Function<T, class_2561> tooltip, BiFunction<class_2561, T, class_2561> valueText,
                      class_7304 callbacks, T value, Consumer<T> onChange) {
        this.key = key;
        this.callbacks = callbacks;
        this.value = value;
        this.onChange = onChange;
    }

    public static <T> Function<T, class_2561> method_42399() {
        return value -> null;
    }

    public void method_41748(T value) {
        if (value instanceof Integer i && i >= callbacks.min && i <= callbacks.max.getAsInt()) {
            // Calls the consumer even when the value is unchanged, whereas Minecraft's option
            // skips it then.
            this.value = value;
            onChange.accept(value);
        }
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    public static class class_7304 {
        private final int min;
        private final IntSupplier max;

        public class_7304(int min, IntSupplier max) {
            this.min = min;
            this.max = max;
        }
    }
}
