package app.paging5;

import app.paging.SharedHelpers;
import app.response.FeedResponse;

import nf.b_2;
import nf.d_2;

import s1.y_2;

public final class ItemBeforeCallback implements d_2<FeedResponse> {
    public final y_2.d_2 params;
    public final y_2.a_2 callback;

    public ItemBeforeCallback(y_2.d_2 params, y_2.a_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(b_2<FeedResponse> call, Throwable t) {
    }

    @Override
    public final void b(b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
        if (response.a.p) {
            // params.a must be a non-null Integer, because unboxing a null key throws. For
            // example, key 3 gives previous key 2 and key 1 gives null.
            Integer num = (Integer) params.a;
            // No previous key once the first page is reached.
            Integer previousKey = num.intValue() > 1 ? SharedHelpers.minus((Integer) params.a, 1) : null;
            callback.a(response.b.getItems(), previousKey);
        }
    }
}
