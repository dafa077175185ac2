/*
 * Keeps ResourceEncoder entries tagged with a class and returns the first entry that accepts a
 * requested type.
 */
package app.core.messaging;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class AdapterRegistry {

    /**
     * Registered handler for one {@link Class}.
     */
    public static final class AdapterEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> converter;

        public AdapterEntry(Class<T> type, ResourceEncoder<T> converter) {
            this.type = type;
            this.converter = converter;
        }
    }

    public final ArrayList<AdapterEntry<?>> entries = new ArrayList<>();

    /**
     * Scans in insertion order and returns the encoder of the first entry whose type equals the
     * requested class or is one of its supertypes, else null. Example: with entries for Object
     * then String, find(String.class) returns the Object encoder.
     */
    public final synchronized <Z> ResourceEncoder<Z> find(Class<Z> type) {
        for (int i = 0, size = entries.size(); i < size; i++) {
            AdapterEntry<?> entry = entries.get(i);
            if (entry.type.isAssignableFrom(type)) {
                @SuppressWarnings("unchecked")
                ResourceEncoder<Z> match = (ResourceEncoder<Z>) entry.converter;
                return match;
            }
        }
        return null;
    }
}
