package app.http;

/**
 * Two hooks: one receives the client builder, the other each request builder.
 */
public interface RequestConfigurer {
    void configureClient(SubscribeCloseListener builder);

    void configureRequest(MovieLongClickListener builder);
}
