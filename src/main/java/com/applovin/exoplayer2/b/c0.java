package com.applovin.exoplayer2.b;

import android.content.Context;

import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The app's own job (R8 filed it under ExoPlayer's package), picked by kind. Kind 10: the download
 * tables of a newly created database start empty.
 */
public final class c0 implements Runnable {
    public final Context context;
    public final AppDatabase database;
    public final int kind;

    public c0(Context context, AppDatabase database, int kind) {
        this.context = context;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            // they are empty as created: a delete here would race with (and drop) the first download added
        }
    }
}
