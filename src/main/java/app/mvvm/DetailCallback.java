package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.auth.UserResponse;
import app.network.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DetailCallback implements Callback<UserResponse> {

    public final MutableLiveData<Resource<UserResponse>> liveData;

    public DetailCallback(MutableLiveData<Resource<UserResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<UserResponse> call, Throwable t) {
        liveData.setValue(Resource.error(t.getMessage(), null));
    }

    /**
     * The error branch takes its message from the body when there is one. It calls getMessage on
     * response.body() if non-null, else uses the HTTP status message.
     */
    @Override
    public final void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        if (response.isSuccessful()) {
            UserResponse responseItem = response.body();
            liveData.setValue(Resource.success(responseItem));
        }else{
            UserResponse responseItem = response.body();
            liveData.setValue(Resource.error(responseItem != null ? responseItem.getMessage() : response.message(), responseItem));
        }

    }

}
