/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which this build
   does not get from its registry: hands each request on to OkHttp 3 and delivers the outcome to the
   listener on the main looper. */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a GET or an empty-bodied POST to the builder's url through one shared OkHttpClient and
 * posts the outcome to the listener on the main looper: the body text on a 2xx status, else an
 * ANError of connectionError (code 0) or responseFromServerError (status and body).
 */
public class ANRequest<T> {
    private static final String CONNECTION_ERROR = "connectionError";
    private static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";

    private static OkHttpClient client;

    private final String method;
    private final String url;

    public ANRequest(GetRequestBuilder<?> builder) {
        this.method = "GET";
        this.url = builder.url;
    }

    public ANRequest(PostRequestBuilder<?> builder) {
        this.method = "POST";
        this.url = builder.url;
    }

    /** Runs the request in the background and hands the body as text to the listener on the main thread. */
    public void getAsString(final StringRequestListener listener) {
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if ("POST".equals(method)) {
                // Only the url reaches OkHttp here, unlike the library, whose builders also carry
                // headers and body parameters.
                builder.post(RequestBody.create(null, new byte[0]));
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // A missing or malformed url fails like a request that got no answer.
            deliverError(listener, new ANError(CONNECTION_ERROR, 0, null, e));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, new ANError(CONNECTION_ERROR, 0, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    final String text = body != null ? body.string() : "";
                    if (response.isSuccessful()) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(text);
                            }
                        });
                    } else {
                        deliverError(listener, new ANError(RESPONSE_FROM_SERVER_ERROR, response.code(), text, null));
                    }
                } catch (IOException e) {
                    deliverError(listener, new ANError(CONNECTION_ERROR, 0, null, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static void deliverError(final StringRequestListener listener, final ANError error) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class GetRequestBuilder<T> {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }
    }

    public static class PostRequestBuilder<T> {
        private final String url;

        public PostRequestBuilder(String url) {
            this.url = url;
        }
    }
}
