package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.prefs.TokenManager;
import app.ui.AppConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's ApiService: one shared OkHttp client builder and one Retrofit builder with the
 * Gson converter and the RxJava 2 call adapter. createService adds the signed-in user's token
 * (AuthInterceptor) to every request of the service it returns.
 *
 * The API root is AppConfig.primaryDecoded unless the app's default SharedPreferences hold
 * KEY_BASE_URL; it is read each time a service is created, from the Context given to init().
 */
public final class ServiceGenerator {

    /** Default SharedPreferences key that points the API at another root (it must end with "/"). */
    public static final String KEY_BASE_URL = "api_base_url";

    private static Context appContext;

    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    public static final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(AppConfig.primaryDecoded)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            // Call callbacks on the main thread, as Retrofit does on Android (not on a plain JVM host).
            .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command));

    public static Retrofit retrofit = retrofitBuilder.build();

    private ServiceGenerator() {
    }

    /** Gives the generator the app's Context, from which the API root is read. */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        retrofitBuilder.baseUrl(baseUrl());
        retrofit = retrofitBuilder.build();
    }

    /** The API root: the KEY_BASE_URL setting when present, else AppConfig.primaryDecoded. */
    public static String baseUrl() {
        if (appContext != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            String url = prefs.getString(KEY_BASE_URL, null);
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }
        return AppConfig.primaryDecoded;
    }

    /** An ApiService whose requests carry the access token that tokenManager holds. */
    public static ApiService createService(TokenManager tokenManager) {
        OkHttpClient client = clientBuilder.build().newBuilder()
                .addInterceptor(new AuthInterceptor(tokenManager))
                .build();
        return retrofit.newBuilder()
                .baseUrl(baseUrl())
                .client(client)
                .build()
                .create(ApiService.class);
    }
}
