/*
 * Chains two requests. When the first reply arrives, its body is ignored, url is logged and
 * fetched with GET, and the second body goes with the same CastCallback to SourceParser.parse. A
 * failure at either stage calls onError.
 */
package app.source;

import app.cast.CastPlayerHelper.CastCallback;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;

public final class UrlFetchCallback implements StringRequestListener {
public final CastCallback callback;
public final String url;

@Override
public final void onError(ANError error) {
        this.callback.onError();
        }

@Override
public final void onResponse(String response) {
        Timber.d(this.url, new Object[0]);
        // The inner listener reaches the outer callback through UrlFetchCallback.this, so the same
        // CastCallback sees the outcome of the second request.
        new ANRequest<>(new ANRequest.GetRequestBuilder<>(this.url)).getAsString(new StringRequestListener() {
@Override
public final void onError(ANError error) {
        UrlFetchCallback.this.callback.onError();
        }

@Override
public final void onResponse(String response) {
        SourceParser.parse(response, UrlFetchCallback.this.callback);
        }
        });
        }

public UrlFetchCallback(String str, CastCallback castCallback) {
        this.url = str;
        this.callback = castCallback;
        }
        }
