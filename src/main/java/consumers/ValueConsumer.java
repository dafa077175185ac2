package consumers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands each value of a request to a LiveData on the main thread (setValue). kind only tells the
 * request it serves apart (1: the servers list's movie in the player); it does not change what is
 * done.
 */
public final class ValueConsumer implements Consumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public ValueConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        target.setValue(value);
    }
}
