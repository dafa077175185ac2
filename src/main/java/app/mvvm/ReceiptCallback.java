package app.mvvm;

import androidx.lifecycle.s_2;

import app.auth.UserResponse;
import app.network.Resource;

import nf.y_2;

public final class ReceiptCallback implements nf.d_2<UserResponse> {
    public final s_2<Resource<UserResponse>> liveData;

    public ReceiptCallback(s_2<Resource<UserResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(nf.b_2<UserResponse> call, Throwable t) {
        liveData.l(Resource.error(t.getMessage(), null));
    }

    /**
     * Only a non-null response.b is posted, and response.a.p is not checked. A null body posts
     * nothing.
     */
    @Override
    public final void b(nf.b_2<UserResponse> call, y_2<UserResponse> response) {
        UserResponse responseItem = response.b;

        if (response.b != null) {

            liveData.l(Resource.success(responseItem));

        }
    }
}
