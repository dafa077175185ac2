package app.download;

/** The folder of a new download has less free space than the download needs. */
public class NotEnoughSpaceException extends Exception {
    public NotEnoughSpaceException() {
    }

    public NotEnoughSpaceException(String message) {
        super(message);
    }
}
