/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which this build
   does not get from its registry: the listener for a request whose body is read as text. */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    /** Called on the main thread with the body of a successful (2xx) response. */
    void onResponse(String response);

    /** Called on the main thread when the request failed or the server answered with an error. */
    void onError(ANError anError);
}
