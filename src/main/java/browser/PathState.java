package browser;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

/**
 * The folder a file browser shows: {@link #path} is bound to its address line; {@link #update}
 * tells the screen which part to reload (a.s_2 kind 4 sends 3 after a path change).
 */
public class PathState extends BaseObservable {

    public String path;

    public final MutableLiveData<Integer> updates = new MutableLiveData<>();

    /** fieldId: the data-binding field that changed (BR id). */
    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void update(int what) {
        updates.postValue(what);
    }
}
