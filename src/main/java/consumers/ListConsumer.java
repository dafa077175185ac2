package consumers;

import androidx.lifecycle.MutableLiveData;

/** The upcoming screen's name for {@link ListResultConsumer}: hands the fetched sections to their live data. */
public final class ListConsumer<T> extends ListResultConsumer<T> {
    public ListConsumer(MutableLiveData<T> liveData, int kind) {
        super(liveData, kind);
    }
}
