package config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.ServiceGenerator;

/**
 * The app's network configuration: the API root that the clients use (ServiceGenerator.baseUrl(): the base-URL
 * setting, else the app's own value). The splash screen fetches the server's settings once it holds a value.
 */
public class NetworkConfig {

    private final MutableLiveData<String> data = new MutableLiveData<>(ServiceGenerator.baseUrl());

    public LiveData<String> getData() {
        return data;
    }
}
