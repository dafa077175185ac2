package app.player2;

import androidx.databinding.ObservableInt;

/**
 * An ObservableInt of PlayerState as the player's screens read it, under the names the shrunk build's
 * ObservableInt value goes by in them: {@code c} (and, in the episode handlers, {@code index}).
 * {@code get}/{@code set} work on the same value.
 */
public class StateInt extends ObservableInt {

    /** The value. Written directly it is not announced to the bindings; {@link #set} announces it. */
    public int c;

    /** The same value as {@link #c}, kept equal by the constructor and {@link #set}. */
    public int index;

    public StateInt() {
    }

    public StateInt(int value) {
        super(value);
        this.c = value;
        this.index = value;
    }

    @Override
    public int get() {
        return this.c;
    }

    @Override
    public void set(int value) {
        this.c = value;
        this.index = value;
        super.set(value);
    }
}
