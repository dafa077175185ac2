/*
 * Wraps a value with a numeric status: success sets 1 and error sets 2, and the constructor casts
 * its Object argument to T without a check.
 */
package app.network;

public final class Resource<T> {

    // 1 marks a successful result, 2 an error.
    public final int status;
    public final T data;

    public Resource(int status, Object data) {
        this.status = status;
        this.data = (T) data;
    }

    public static <T> Resource<T> error(
            String message,
            T data
    ) {
        return new Resource<>(2, data);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(1, data);
    }
}
