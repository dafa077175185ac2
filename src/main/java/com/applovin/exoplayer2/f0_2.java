package com.applovin.exoplayer2;

import app.downloadinfo.DownloadTaskInfo;
import io.reactivex.functions.Predicate;

/**
 * The app's own filter (R8 filed it under ExoPlayer's package): passes a download only when it
 * finished successfully, so only a complete file has its checksum verified.
 */
public final class f0_2 implements Predicate<DownloadTaskInfo> {
    public static final f0_2 h = new f0_2();

    @Override
    public boolean test(DownloadTaskInfo info) {
        return info.statusCode == DownloadTaskInfo.STATUS_SUCCESS;
    }
}
