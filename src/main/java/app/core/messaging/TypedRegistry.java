/*
 * Groups ResourceDecoder bindings under string keys and answers which output classes can be
 * produced from a given input class. getOrCreateEntries registers a key once, in first-seen order,
 * and returns that key's mutable list, to which callers add bindings. findAssignable walks the
 * keys in that order. Both methods lock on the instance.
 */
package app.core.messaging;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TypedRegistry {

    public static final class Binding<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final ResourceDecoder<T, R> converter;

        public Binding(Class<T> inputType, Class<R> outputType, ResourceDecoder<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }
    }

    public final HashMap<String, List<Binding<?, ?>>> listenersByKey = new HashMap<>();

    /**
     * Records the order in which keys were first seen, which the HashMap alone does not keep.
     */
    public final ArrayList<String> keys = new ArrayList<>();

    public final synchronized List<Binding<?, ?>> getOrCreateEntries(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<Binding<?, ?>> entries = listenersByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<Binding<?, ?>>();
            listenersByKey.put(key, entries);
        }
        return entries;
    }

    public final synchronized <T, R> List<Class<R>> findAssignable(Class<T> inputType, Class<R> outputType) {
        ArrayList<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<Binding<?, ?>> bindings = listenersByKey.get(key);
            if (bindings == null) continue;
            for (Binding<?, ?> entry : bindings) {
                // Example: a binding from Object to Bitmap matches findAssignable(String.class,
                // Object.class), since Object accepts String and Object accepts Bitmap. A second
                // binding that also outputs Bitmap adds nothing, because duplicates are skipped.
                if (entry.inputType.isAssignableFrom(inputType)
                        && outputType.isAssignableFrom(entry.outputType)
                        && !result.contains(entry.outputType)) {
                    @SuppressWarnings("unchecked")
                    Class<R> entryOutput = (Class<R>) entry.outputType;
                    result.add(entryOutput);
                }
            }
        }
        return result;
    }
}
