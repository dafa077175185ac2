/*
 * Retrofit callback that reduces an ApiResponse to a one-item Link list for a CastCallback. A
 * failed call, a reply without a body, or a body without a result goes to onError. Otherwise the
 * result's URL is sent to onSuccess with quality "Normal" and the flag false.
 */
package app.source;

import java.util.ArrayList;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCallback implements Callback<ApiResponse> {
    public final CastCallback callback;

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ArrayList<Link> arrayList = new ArrayList<>();
        // The Link is built up front, but it reaches the list only after the null checks below
        // pass.
        Link link = new Link();
        link.quality = "Normal";
        // body() is null for non-2xx replies, and getResult() is null without "result". Either
        // case is reported through onError.
        ApiResponse body = response.body();
        if (body == null || body.getResult() == null) {
            this.callback.onError();
            return;
        }
        link.url = body.getResult().getUrl();
        arrayList.add(link);
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, false);
        }
    }

    public ApiResponseCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}
