/*
 * Maps a Retrofit LoginResponse result onto liveData as a Resource, judging success from the raw
 * OkHttp response. A 2xx status yields success with the body. Any other status yields an error
 * whose message is the HTTP status text. A transport failure yields an error with the throwable's
 * message and no data.
 */
package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.auth.LoginResponse;
import app.network.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusCallback implements Callback<LoginResponse> {

        public final MutableLiveData<Resource<LoginResponse>> liveData;

        public StatusCallback(MutableLiveData<Resource<LoginResponse>> liveData) { this.liveData = liveData; }

        @Override
        public final void onFailure(Call<LoginResponse> call, Throwable t) {
            liveData.setValue(Resource.error(t.getMessage(), null));
        }

        /**
         * When response2.isSuccessful() is false, the error message comes from response2.message()
         * rather than a fixed text, and response.body() goes along as the data.
         */
        @Override
        public final void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // OkHttp's isSuccessful is true for codes 200 to 299, the same range Retrofit's
                // own isSuccessful uses.
                okhttp3.Response response2 = response.raw();
                 if (response2.isSuccessful()) {
                 LoginResponse result = response.body();
                 liveData.setValue(Resource.success(result));

             }else{
                 LoginResponse response3 = response.body();
                 // For example, a 404 whose status line reads "Not Found" gives the message "Not
                 // Found". Retrofit leaves body() null on non-2xx codes, so response3 is normally
                 // null.
                 liveData.setValue(Resource.error(response2.message(), response3));
                 }

        }

}
