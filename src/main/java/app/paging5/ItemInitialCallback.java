package app.paging5;

import app.response.FeedResponse;

import nf.b_2;
import nf.d_2;

import s1.y_2;

public final class ItemInitialCallback implements d_2<FeedResponse> {
    public final y_2.b_2 callback;

    public ItemInitialCallback(y_2.b_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(b_2<FeedResponse> call, Throwable t) {
    }

    @Override
    public final void b(b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
        // Items reach the callback only when response.a.p is true; otherwise this load delivers
        // nothing.
        if (response.a.p) {
            // First page delivered; the next key is page 2.
            callback.b(response.b.getItems(), 2);
        }
    }
}
