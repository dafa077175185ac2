/*
 * Turns a Retrofit UserResponse result into a Resource on liveData. A 2xx response becomes success
 * with the body, any other status becomes an error with the fixed text "Error", and a transport
 * failure becomes an error with the throwable's message and no data.
 */
package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.auth.UserResponse;
import app.network.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ErrorLoggingCallback implements Callback<UserResponse> {

    public final MutableLiveData<Resource<UserResponse>> liveData;

    public ErrorLoggingCallback(MutableLiveData<Resource<UserResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<UserResponse> call, Throwable t) {
        liveData.setValue(Resource.error(t.getMessage(), null));
    }

    @Override
    public final void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        if (response.isSuccessful()) {
            UserResponse result = response.body();
            liveData.setValue(Resource.success(result));

        }else{
            // Retrofit fills body() only for 2xx responses, so response2 is normally null here. It
            // is attached to the error and then passed with the format to qf.a_2.a.d.
            UserResponse response2 = response.body();
            liveData.setValue(Resource.error("Error", response2));
            qf.a_2.a.d("Errror%s", response2);
        }

    }

}
