package app.network;

import java.io.IOException;

import app.paging.Strings;

import g8.UserAgentProvider;

import m7.AdConfig2;

import app.ui.AppConfig;

import ud.HttpRequest;
import ud.HttpResponse;
import ud.RequestInterceptor;

import zd.InterceptorChain;

public final class AuthInterceptor implements RequestInterceptor {

    public final AdConfig2 session;

    public AuthInterceptor(AdConfig2 session) {
        this.session = session;
    }

    @Override
    public HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpRequest request = realChain.request;
        // The builder starts from the original request, so existing headers are kept.
        HttpRequest.Builder builder = new HttpRequest.Builder(request);
        // All three headers are added only when an access token exists. Without one, the request
        // passes through unchanged.
        if (session.getTokens().getAccessToken() != null) {
            builder.addHeader(
                    "Authorization",
                    Strings.newBuilderWith("Bearer ").append(session.getTokens().getAccessToken()).toString()
            );
            builder.addHeader(
                    "token",
                    AppConfig.reservedValue
            );
            // User-Agent is added only on the authenticated path, so requests without a token keep
            // their original agent.
            builder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
        }
        return realChain.proceed(builder.build());
    }
}
