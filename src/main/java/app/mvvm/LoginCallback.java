package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.auth.LoginResponse;
import app.network.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<LoginResponse> {

    public final MutableLiveData<Resource<LoginResponse>> liveData;

    public LoginCallback(MutableLiveData<Resource<LoginResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<LoginResponse> call, Throwable t) {
        liveData.setValue(Resource.error(t.getMessage(), null));
    }

    /**
     * Each path posts exactly one Resource through setValue. When response.isSuccessful() is false,
     * the error carries the fixed text "Error" and response.body() as its data.
     */
    @Override
    public final void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        if (response.isSuccessful()) {
            LoginResponse result = response.body();
            liveData.setValue(Resource.success(result));

        }else{
            LoginResponse response2 = response.body();
            liveData.setValue(Resource.error("Error", response2));
        }

    }

}
