package consumers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Hands a fetch result to its live data (setValue, on the main thread where the chain observes). */
public class ListResultConsumer<T> implements Consumer<T> {
    public final MutableLiveData<T> liveData;
    public final int kind;

    public ListResultConsumer(MutableLiveData<T> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        liveData.setValue(value);
    }
}
