package app.mvvm;

import androidx.lifecycle.s_2;

import app.auth.LoginResponse;
import app.network.Resource;

import nf.y_2;

public final class LoginCallback implements nf.d_2<LoginResponse> {

    public final s_2<Resource<LoginResponse>> liveData;

    public LoginCallback(s_2<Resource<LoginResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(nf.b_2<LoginResponse> call, Throwable t) {
        liveData.l(Resource.error(t.getMessage(), null));
    }

    /**
     * Each path posts exactly one Resource through l. When response.a.p is false, the error
     * carries the fixed text "Error" and response.b as its data.
     */
    @Override
    public final void b(nf.b_2<LoginResponse> call, y_2<LoginResponse> response) {
        if (response.a.p) {
            LoginResponse result = response.b;
            liveData.l(Resource.success(result));

        }else{
            LoginResponse response2 = response.b;
            liveData.l(Resource.error("Error", response2));
        }

    }

}
