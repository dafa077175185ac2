package app.mvvm;

import androidx.lifecycle.s_2;

import app.auth.UserResponse;
import app.network.Resource;

import nf.y_2;

public final class DetailCallback implements nf.d_2<UserResponse> {

    public final s_2<Resource<UserResponse>> liveData;

    public DetailCallback(s_2<Resource<UserResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(nf.b_2<UserResponse> call, Throwable t) {
        liveData.l(Resource.error(t.getMessage(), null));
    }

    /**
     * The error branch takes its message from the body itself. It calls getMessage on response.b,
     * so that body must be non-null.
     */
    @Override
    public final void b(nf.b_2<UserResponse> call, y_2<UserResponse> response) {
        if (response.a.p) {
            UserResponse responseItem = response.b;
            liveData.l(Resource.success(responseItem));
        }else{
            UserResponse responseItem = response.b;
            liveData.l(Resource.error(responseItem.getMessage(), responseItem));
        }

    }

}
