/*
 * Hooks that let an implementer adjust OkHttp client and request builders.
 */
package app.http;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public interface RequestConfigurer {
    void configureClient(OkHttpClient.Builder builder);

    void configureRequest(Request.Builder builder);
}
