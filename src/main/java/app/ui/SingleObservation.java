package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * One observation at a time, for a row, a resume line or a picker that observes a new source on
 * every bind or pick: observing again first drops the observer of the last source.
 */
public final class SingleObservation {
    private LiveData source;
    private Observer observer;

    @SuppressWarnings("unchecked")
    public <T> void observe(LiveData<T> source, LifecycleOwner owner, Observer<? super T> observer) {
        stop();
        this.source = source;
        this.observer = observer;
        source.observe(owner, observer);
    }

    /** Drops the last observer, if any. */
    @SuppressWarnings("unchecked")
    public void stop() {
        if (source != null) {
            source.removeObserver(observer);
            source = null;
            observer = null;
        }
    }
}
