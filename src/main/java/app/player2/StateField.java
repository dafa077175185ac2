package app.player2;

import androidx.databinding.ObservableField;

/**
 * An ObservableField of PlayerState as the player screen reads and writes it, under the names the
 * shrunk build gave ObservableField's members: {@code c} is the value itself, {@code m} sets it.
 * {@code get}/{@code set} work on the same value, so bindings and the screen always agree.
 */
public class StateField<T> extends ObservableField<T> {

    /** The value. Written directly it is not announced to the bindings; {@link #m} announces it. */
    public T c;

    public StateField(T value) {
        super(value);
        this.c = value;
    }

    @Override
    public T get() {
        return this.c;
    }

    @Override
    public void set(T value) {
        this.c = value;
        super.set(value);
    }

    /** The same as {@link #set}. */
    public void m(T value) {
        set(value);
    }
}
