package nf;

import retrofit2.Retrofit;

/**
 * Retrofit under the name the shrunk build gave it (its Builder is {@code b_2}): a thin holder of the real
 * retrofit2 instance, for app.module's API providers. {@code b(Class)} creates a service.
 */
public final class z_2 {

    public final Retrofit retrofit;

    public z_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder from a Retrofit: the field {@code b} is the client, {@code b()} builds. */
    public static final class b_2 {

        private final Retrofit.Builder builder;

        public ud.y_2 b;

        public b_2(z_2 retrofit) {
            builder = retrofit.retrofit.newBuilder();
        }

        public z_2 b() {
            return new z_2(builder.client(b.client).build());
        }
    }
}
