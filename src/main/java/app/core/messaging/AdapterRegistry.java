package app.core.messaging;

import image.option.k_2;

import java.util.ArrayList;

public final class AdapterRegistry {

    /**
     * Registered handler for one {@link Class}.
     */
    public static final class AdapterEntry<T> {
        public final Class<T> type;
        public final k_2<T> converter;

        public AdapterEntry(Class<T> type, k_2<T> converter) {
            this.type = type;
            this.converter = converter;
        }
    }

    public final ArrayList<AdapterEntry<?>> entries = new ArrayList<>();

    /**
     * Returns the first entry whose type equals or is a supertype of the requested type, so
     * registration order decides between overlapping entries; an entry for Object matches
     * everything. Returns null when nothing matches.
     */
    public final synchronized <Z> k_2<Z> find(Class<Z> type) {
        for (int i = 0, size = entries.size(); i < size; i++) {
            AdapterEntry<?> entry = entries.get(i);
            if (entry.type.isAssignableFrom(type)) {
                @SuppressWarnings("unchecked")
                k_2<Z> match = (k_2<Z>) entry.converter;
                return match;
            }
        }
        return null;
    }
}
