package app.download;

/** The link of a new download is not an http(s) URL. */
public class InvalidUrlException extends Exception {
    public InvalidUrlException() {
    }

    public InvalidUrlException(String message) {
        super(message);
    }
}
