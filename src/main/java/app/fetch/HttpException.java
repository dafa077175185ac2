package app.fetch;

import java.io.IOException;

/** A server answered a download manager request with an error status (responseCode, 0 when unknown). */
public class HttpException extends IOException {
    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
