package app.source;

import y8.CastPlayerHelper;

/**
 * Successful responses are ignored. Only failures reach the listener.
 */
public final class ErrorOnlyCallback implements o3.b_2 {

    public final CastPlayerHelper.CastCallback listener;

    public ErrorOnlyCallback(CastPlayerHelper.CastCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(m3.a_2 error) {
        listener.onError();
    }

    @Override
    public void b(String response) {}
}
