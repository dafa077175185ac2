package app.cast;

import android.content.Context;

import java.util.ArrayList;

import app.model.Link;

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
}
