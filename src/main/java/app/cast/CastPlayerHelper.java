package app.cast;

import android.content.Context;

import java.util.ArrayList;

import app.model.Link;
import com.androidnetworking.common.ANRequest;
import app.source.ApiSourceResolver;
import app.source.IplhdSourceLoader;
import app.source.PageSourceCallback;
import app.source.SourceTagLoader;
import app.source.VimeoConfigLoader;

/**
 * Hoster-link resolver: the screens set the statics and callback, then hand it the hosted URL.
 */
public class CastPlayerHelper {
    /** Custom resolver server from the settings, kept across instances. */
    public static String serverUrl;
    /** Resolver API base. */
    public static String apiUrl;
    /** Language from the settings, kept across instances. */
    public static String language;

    public final Context context;
    public CastCallback callback;

    public CastPlayerHelper(Context context) {
        this.context = context;
    }

    /** Receives the links an extractor found: exactly one of onSuccess or onError per request. */
    public interface CastCallback {
        /** multiQuality is true when the links carry distinct quality labels to choose from. */
        void onSuccess(ArrayList<Link> links, boolean multiQuality);

        void onError();
    }

    /**
     * Finds the playable links behind a hosted video link and hands them to {@link #callback}:
     * a direct media file is returned as it is, otherwise the extractor of app.source that serves
     * the link's host is asked (vimeo, iplhd, kanavid; a dooosub or vupload page goes to
     * PageSourceCallback; any other host page is searched for its &lt;source&gt; tag).
     */
    public void resolve(String url) {
        if (callback == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            callback.onError();
            return;
        }
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        String path = lower.contains("?") ? lower.substring(0, lower.indexOf('?')) : lower;
        if (path.endsWith(".m3u8") || path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".mpd")) {
            ArrayList<Link> links = new ArrayList<>();
            Link link = new Link();
            link.url = url;
            link.quality = "Normal";
            links.add(link);
            callback.onSuccess(links, false);
        } else if (lower.contains("vimeo.com")) {
            VimeoConfigLoader.loadVimeoSources(url, callback);
        } else if (lower.contains("iplhd")) {
            IplhdSourceLoader.loadIplhdSources(url, callback);
        } else if (lower.contains("kanavid")) {
            ApiSourceResolver.fetchSources(url, callback);
        } else if (lower.contains("dooosub") || lower.contains("vupload")) {
            new ANRequest<>(new ANRequest.GetRequestBuilder<>(url)).getAsString(new PageSourceCallback(url, callback));
        } else {
            SourceTagLoader.loadSourceTags(url, callback);
        }
    }

    /** The name the episode choosers use for {@link #resolve}. */
    public void load(String url) {
        resolve(url);
    }
}
