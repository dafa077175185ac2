package app.mvvm;

import androidx.lifecycle.s_2;

import app.auth.LoginResponse;
import app.network.Resource;

import nf.y_2;

import ud.g0_2;

public final class StatusCallback implements nf.d_2<LoginResponse> {

        public final s_2<Resource<LoginResponse>> liveData;

        public StatusCallback(s_2<Resource<LoginResponse>> liveData) { this.liveData = liveData; }

        @Override
        public final void a(nf.b_2<LoginResponse> call, Throwable t) {
            liveData.l(Resource.error(t.getMessage(), null));
        }

        /**
         * When response2.p is false, the error message comes from response2.d rather than a fixed
         * text, and response.b goes along as the data.
         */
        @Override
        public final void b(nf.b_2<LoginResponse> call, y_2<LoginResponse> response) {
                g0_2 response2 = response.a;
                 if (response2.p) {
                 LoginResponse result = response.b;
                 liveData.l(Resource.success(result));

             }else{
                 LoginResponse response3 = response.b;
                 liveData.l(Resource.error(response2.d, response3));
                 }

        }

}
