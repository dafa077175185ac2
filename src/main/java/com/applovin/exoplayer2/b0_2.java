package com.applovin.exoplayer2;

import io.reactivex.functions.Function;

/**
 * The app's own lambda holder (R8 filed it under ExoPlayer's package): {@link #j} turns a download
 * record into the download list's row item (a.s_2's list function); the rows show the records
 * themselves.
 */
public final class b0_2 implements Function<Object, Object> {

    public static final b0_2 j = new b0_2();

    private b0_2() {
    }

    @Override
    public Object apply(Object info) {
        return info;
    }
}
