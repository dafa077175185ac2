package com.cydelin;

import android.content.Context;
import androidx.preference.PreferenceManager;
import java.io.IOException;
import server.ApiServer;

/** Starts the API stand-in in-process on a free port and points the app's base-URL setting at it. */
public final class StandIn {
    /** The key in the default SharedPreferences that overrides the code's base URL. */
    public static final String BASE_URL_KEY = "api_base_url";

    private StandIn() {}

    public static ApiServer start(Context context) throws IOException {
        ApiServer server = new ApiServer(ApiServer.defaultDataDir()).start(0);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(BASE_URL_KEY, server.baseUrl()).commit();
        return server;
    }
}
