package com.applovin.exoplayer2;

import com.applovin.mediation.MaxAdRevenueListener;

/**
 * The app's own lambda holder (R8 filed it under ExoPlayer's package): {@link #k} is the MAX banner's
 * revenue listener of the anime details screen (a.r kind 1), which records nothing.
 */
public final class a0 {

    public static final MaxAdRevenueListener k = ad -> { };

    private a0() {
    }

    /** A selected row of the downloads list (q6.DownloadEntry) to its download's info (ActionDispatcher2 kind 5's delete). */
    public static final io.reactivex.functions.Function<Object, Object> m = entry -> ((q6.DownloadEntry) entry).info;
}
