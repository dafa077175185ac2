package androidx.lifecycle;

/** Observer under the name the shrunk build gave it: {@code g} is onChanged. */
public interface t_2<T> extends Observer<T> {

    void g(T value);

    @Override
    default void onChanged(T value) {
        g(value);
    }
}
