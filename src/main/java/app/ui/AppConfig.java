package app.ui;

import android.util.Base64;

import com.stringcare.library.SC;

import java.nio.charset.StandardCharsets;

public abstract class AppConfig {

    /**
     * All of these are computed once, when the class is first loaded.
     */
    public static final String appId = SC.a("00000000-0000-0000-0000-000000000000");
    public static final String googleClientId = SC.a("000000000000-placeholder.apps.googleusercontent.com");
    private static final String onesignalKey = SC.a("");
    public static final String token = SC.a("");
    private static final String extraEncoded = SC.a("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=");
    /**
     * A malformed Base64 literal makes decode throw IllegalArgumentException here, which fails
     * initialisation of the whole class.
     */
    public static final String staticDecoded = new String(Base64.decode("aHR0cHM6Ly9hcGkudGhlbW92aWVkYi5vcmcvMy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    /**
     * Unlike staticDecoded, this value goes through SC.a and SC.b before Base64 decoding.
     */
    public static final String primaryDecoded = new String(Base64.decode(SC.b(SC.a("aHR0cHM6Ly9jaHVjaHUucmVjZWl0YXNkYXRpYS5uZXQvYXBpLw==")).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    public static final String staticDecodedExtra = new String(Base64.decode("aHR0cHM6Ly9yZXN0Lm9wZW5zdWJ0aXRsZXMub3JnLw==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    public static final String reservedValue = new String(Base64.decode(SC.b(onesignalKey).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    public static final String extraDecoded = new String(Base64.decode(SC.b(extraEncoded).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    /**
     * These are mutable statics shared across the process, so any class can replace them at
     * runtime.
     */
    public static String sessionId = "";
    public static String appName = "EasyPlex";
    public static String selectedServer = "";
    /** The link resolver's API base, under the names its callers use: the same value as primaryDecoded. */
    public static final String chuchuApiUrl = primaryDecoded;
    public static final String resolverApiUrl = primaryDecoded;
    /** The API root as the about dialog's logo request (n_2 kind 9) joins it: the base-URL setting, read each time. */
    public static final Object baseUrl = new Object() {
        @Override
        public String toString() {
            return ViewUtils2.baseUrl();
        }
    };
    /**
     * The ad cue-point key and URL that app.module's providers fall back on when the "cuepoint" and
     * "cuepointUrl" preferences are unset. Their values are not in the sources: empty, like token.
     */
    public static final String CUEPOINT = SC.a("");
    public static final String CUEPOINT_URL = "";
}
