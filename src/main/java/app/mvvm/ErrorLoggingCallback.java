package app.mvvm;

import androidx.lifecycle.s_2;

import app.auth.UserResponse;
import app.network.Resource;

import nf.y_2;

public final class ErrorLoggingCallback implements nf.d_2<UserResponse> {

    public final s_2<Resource<UserResponse>> liveData;

    public ErrorLoggingCallback(s_2<Resource<UserResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(nf.b_2<UserResponse> call, Throwable t) {
        liveData.l(Resource.error(t.getMessage(), null));
    }

    /**
     * Works like LoginCallback, except that on the error path response2 is also written to the log
     * after the error is posted.
     */
    @Override
    public final void b(nf.b_2<UserResponse> call, y_2<UserResponse> response) {
        if (response.a.p) {
            UserResponse result = response.b;
            liveData.l(Resource.success(result));

        }else{
            UserResponse response2 = response.b;
            liveData.l(Resource.error("Error", response2));
            qf.a_2.a.d("Errror%s", response2);
        }

    }

}
