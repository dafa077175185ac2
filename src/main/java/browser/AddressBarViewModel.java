package browser;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State of the browser address bar, bound by AddressBarBinding: the text in the bar (two-way) and
 * whether its clear button shows.
 */
public class AddressBarViewModel extends ViewModel {
    public final ObservableField<String> edtTest2 = new ObservableField<>();
    public final ObservableBoolean showClearButton = new ObservableBoolean();
}
