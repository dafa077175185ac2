package app.download2;

import java.util.UUID;

/** What the download controller tells its listeners (see {@link DownloadController#listeners}). */
public interface DownloadListener {
    /** No download is running or queued any more. */
    default void onAllFinished() {
    }

    /** New params were applied to a download (error null) or could not be (name null when its info could not be read). */
    default void onParamsApplied(UUID id, String name, Throwable error) {
    }

    /** A download's info could not be read. */
    default void onInfoError() {
    }

    default void onError() {
    }
}
