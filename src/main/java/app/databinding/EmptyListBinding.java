package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydelin.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public final LinearLayout linearLayout2;
    public final EmptyRecyclerView recyclerViewHistory;

    /**
     * Stores views by position: the LinearLayout becomes linearLayout2 and the EmptyRecyclerView
     * becomes recyclerViewHistory.
     */
    public EmptyListBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, EmptyRecyclerView emptyRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.linearLayout2 = linearLayout;
        this.recyclerViewHistory = emptyRecyclerView;
    }
}
