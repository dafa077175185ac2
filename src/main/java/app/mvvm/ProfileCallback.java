/*
 * Maps a Retrofit UserResponse result onto liveData. Any response with a body becomes a success
 * Resource, and a call that fails outright becomes an error Resource carrying the throwable's
 * message and no data.
 */
package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.auth.UserResponse;
import app.network.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback<UserResponse> {
    public final MutableLiveData<Resource<UserResponse>> liveData;

    public ProfileCallback(MutableLiveData<Resource<UserResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<UserResponse> call, Throwable t) {
        liveData.setValue(Resource.error(t.getMessage(), null));
    }

    /**
     * Only a non-null response.body() is posted, and response.isSuccessful() is not checked. A null
     * body posts nothing.
     */
    @Override
    public final void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        UserResponse responseItem = response.body();

        // Retrofit leaves body() null for non-2xx codes and for 204 or 205 replies, so in each of
        // those cases the observers receive no new value.
        if (response.body() != null) {

            liveData.setValue(Resource.success(responseItem));

        }
    }
}
