/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which this build
   does not get from its registry: the error handed to a listener when a request fails. */
package com.androidnetworking.error;

public class ANError extends Exception {
    private static final long serialVersionUID = 1L;

    private final String errorDetail;
    private final int errorCode;
    private final String errorBody;

    /**
     * errorDetail says what went wrong ("connectionError" when no answer came, "responseFromServerError"
     * when the server answered with a non-2xx status); errorCode is that status (0 without an answer);
     * errorBody the body the server sent with it (null without an answer).
     */
    public ANError(String errorDetail, int errorCode, String errorBody, Throwable cause) {
        super(errorDetail, cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
