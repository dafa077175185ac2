package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydelin.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public final LinearLayout listContainer;
    public final EmptyRecyclerView recyclerView;
    /** The callers' names for the same two views: the list, and the "no results" block shown when it is empty. */
    public final EmptyRecyclerView listView;
    public final LinearLayout emptyView;

    /**
     * Stores views by position: the LinearLayout becomes listContainer and the EmptyRecyclerView
     * becomes recyclerView.
     */
    public EmptyListBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, EmptyRecyclerView emptyRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.listContainer = linearLayout;
        this.recyclerView = emptyRecyclerView;
        this.listView = emptyRecyclerView;
        this.emptyView = linearLayout;
    }
}
