/*
 * Forwards only request failures to the CastCallback. A successful response is ignored, so the
 * callback hears nothing on success.
 */
package app.source;

import app.cast.CastPlayerHelper;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class ErrorOnlyCallback implements StringRequestListener {

    public final CastPlayerHelper.CastCallback listener;

    public ErrorOnlyCallback(CastPlayerHelper.CastCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }

    @Override
    public void onResponse(String response) {}
}
