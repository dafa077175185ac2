/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.s_2 = DownloadTask):
   the settings of one download, filled in field by field by the caller and cloned from the default. */
package x8;

import android.content.Context;

import com.download.library.DownloadListenerAdapter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class s_2 implements Cloneable {
    /** The url to fetch. */
    public String h;
    /** The application context. */
    public Context x;
    /** The target file (null: a file named after the url in the cache's download folder). */
    public File y;
    /** The FileProvider authority of the target ("" or null: none). */
    public String B;
    /** Whether the target lies outside the library's own cache folder. */
    public boolean G;
    /** Whether a notification shows the progress (this stand-in shows none). */
    public boolean H = true;
    /** Whether progress is reported even without a progress listener. */
    public boolean c;
    /** Result listener (z), progress listener (A) and status listener (K). */
    public DownloadListenerAdapter z, A, K;
    /** Extra request headers. */
    public Map<String, String> w = new HashMap<>();
    /** Connect timeout, longest pause between two reads and longest whole download, in ms (0: none). */
    public long n, o, q;

    /** setEnableIndicator. */
    public s_2 q(boolean enableIndicator) {
        H = enableIndicator;
        return this;
    }

    @Override
    public s_2 clone() {
        try {
            s_2 copy = (s_2) super.clone();
            copy.w = new HashMap<>(w);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
