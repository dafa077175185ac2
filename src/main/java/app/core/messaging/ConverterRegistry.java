package app.core.messaging;

import d4.k_2;
import d4.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import ld.a0;

/**
 * Holds a cache of t_2 values by key, one shared fallback t_2, and a single slot for a pending
 * key.
 */
public final class ConverterRegistry {

    public final t.a_2<x4.k_2, t_2<?, ?, ?>> cache = new t.a_2<>();

    /** Fallback path built from Object types only, with a single empty-list step. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final t_2<?, ?, ?> defaultConverter =
            new t_2(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new k_2(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new a0(),
                                    null)),
                    null);

    /**
     * Starts empty and can be set or swapped without taking a lock.
     */
    public final AtomicReference<x4.k_2> pendingKey =
            new AtomicReference<>();
}
