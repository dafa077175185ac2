/*
 * Two-step fetch: when a first response arrives, a GET to the stored url starts, and its body goes
 * to SourceParser.parse with the same CastCallback. A failure of either request reports onError.
 */
package app.source;

import app.cast.CastPlayerHelper.CastCallback;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;

public final class ChainedUrlFetcher implements StringRequestListener {
public final CastCallback callback;
public final String url;

@Override
public final void onError(ANError error) {
        this.callback.onError();
        }

@Override
public final void onResponse(String response) {
        // The first response body is never read, because only its arrival matters. The url of the
        // second request is logged before that request is sent.
        Timber.d(this.url, new Object[0]);
        new ANRequest<>(new ANRequest.GetRequestBuilder<>(this.url)).getAsString(new StringRequestListener() {
@Override
public final void onError(ANError error) {
        ChainedUrlFetcher.this.callback.onError();
        }

@Override
public final void onResponse(String response) {
        SourceParser.parse(response, ChainedUrlFetcher.this.callback);
        }
        });
        }

public ChainedUrlFetcher(String str, CastCallback castCallback) {
        this.url = str;
        this.callback = castCallback;
        }
        }
