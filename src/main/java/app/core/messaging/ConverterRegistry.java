/*
 * Holds shared state for Glide load paths: an ArrayMap from MultiClassKey to LoadPath, a static
 * LoadPath built only from Object types, and an AtomicReference to one MultiClassKey. The class
 * has no methods, so callers work on these fields directly.
 */
package app.core.messaging;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class ConverterRegistry {

    /**
     * ArrayMap is not thread-safe, and nothing here locks it, so concurrent callers must guard
     * access themselves.
     */
    public final androidx.collection.ArrayMap<com.bumptech.glide.util.MultiClassKey, LoadPath<?, ?, ?>> cache = new androidx.collection.ArrayMap<>();

    /** Fallback path built from Object types only, with a single empty-list step. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final LoadPath<?, ?, ?> defaultConverter =
            new LoadPath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder(),
                                    null)),
                    null);

    /**
     * AtomicReference lets a key be set or swapped without locking.
     */
    public final AtomicReference<com.bumptech.glide.util.MultiClassKey> pendingKey =
            new AtomicReference<>();
}
