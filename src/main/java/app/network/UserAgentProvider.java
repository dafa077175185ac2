package app.network;

import android.os.Build;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * The User-Agent the app's HTTP requests carry (interceptors) and the player's HTTP data source
 * factory that sends the same agent.
 */
public final class UserAgentProvider {

    private static DataSource.Factory httpDataSourceFactory;

    /**
     * Read on every call: the platform's default agent ("http.agent"). Where the platform has not
     * set it, the agent is built the way the platform builds it.
     */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "Dalvik/" + System.getProperty("java.vm.version")
                + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
    }

    /** One shared factory, created on first use. */
    public static synchronized DataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(getUserAgent());
        }
        return httpDataSourceFactory;
    }
}
