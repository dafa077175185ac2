package consumers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands each stream list of a request to a LiveData from any thread (postValue). kind only tells
 * the request it serves apart (0: an anime episode's streams in the player); it does not change
 * what is done.
 */
public final class StreamConsumer implements Consumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public StreamConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        target.postValue(value);
    }
}
