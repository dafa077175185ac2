package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** DataBindingUtil under the name the shrunk build gave it: {@code c} is inflate(..., component). */
public final class g_2 {
    private g_2() {
    }

    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                  boolean attachToParent, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
    }
}
