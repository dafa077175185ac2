package callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * A request's result handed to a view model's LiveData (the player's movie details). kind tells
 * the callers apart; every kind posts the value to the LiveData.
 */
public final class SuccessHandler implements Consumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public SuccessHandler(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.setValue(value);
    }
}
