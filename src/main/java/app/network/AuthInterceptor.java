package app.network;

import java.io.IOException;

import app.paging.Strings;

import app.prefs.TokenManager;

import app.ui.AppConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public final TokenManager session;

    public AuthInterceptor(TokenManager session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The builder starts from the original request, so existing headers are kept.
        Request.Builder builder = request.newBuilder();
        // All three headers are added only when an access token exists. Without one, the request
        // passes through unchanged. Authorization replaces the one an endpoint passes itself
        // (the same "Bearer " value), so a request never carries it twice.
        if (session.getToken().getToken() != null) {
            builder.header(
                    "Authorization",
                    Strings.newBuilderWith("Bearer ").append(session.getToken().getToken()).toString()
            );
            builder.addHeader(
                    "token",
                    AppConfig.reservedValue
            );
            // User-Agent is added only on the authenticated path, so requests without a token keep
            // their original agent.
            builder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
        }
        return chain.proceed(builder.build());
    }
}
