/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.f =
   DownloadListenerAdapter): the listener a caller extends to follow a download, with the methods under
   the shrunk names a (progress) and b (result); both are called on the main thread. */
package x8;

import android.net.Uri;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

public class f extends DownloadListenerAdapter {
    /** onProgress: downloaded and total in bytes (total 0 when the server did not say), usedTime in ms. */
    public void a(String url, long downloaded, long total, long usedTime) {
    }

    /** onResult: throwable is null on success; path is the target file. */
    public void b(Throwable throwable, Uri path, String url, b0_2 extra) {
    }

    @Override
    public final void onProgress(String url, long downloaded, long total, long usedTime) {
        a(url, downloaded, total, usedTime);
    }

    @Override
    public final boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        b(throwable, path, url, (b0_2) extra);
        return false;
    }
}
