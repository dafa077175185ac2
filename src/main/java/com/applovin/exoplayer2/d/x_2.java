package com.applovin.exoplayer2.d;

import com.download.library.DownloadListenerAdapter;

/**
 * The progress listener an update download starts with ({@link #g}) before the caller sets its own;
 * it takes the library adapter's behaviour and ignores the reports.
 */
public final class x_2 extends DownloadListenerAdapter {
    public static final x_2 g = new x_2();

    private x_2() {
    }
}
