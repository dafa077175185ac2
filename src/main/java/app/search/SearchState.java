package app.search;

import androidx.databinding.BaseObservable;

/**
 * Observable state of a search box: the query text and the search phase. The host stores a typed
 * query through {@link app.callback.CallbackDispatcher} (accept, id 2), which notifies field 11 and
 * sets the state to 3.
 */
public class SearchState extends BaseObservable {
    public String query;
    public int state;

    /** Tells observers of binding field fieldId that it changed. */
    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void setState(int state) {
        this.state = state;
        notifyChange();
    }
}
