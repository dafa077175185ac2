/*
 * Abstract base for a screen binding that holds eleven view fields, filled from ten views, and two
 * bindable values: a FileManagerViewModel and a loading flag. The constructor stores each view
 * passed in and gives the base class one local field slot, room for one observable. Subclasses
 * must implement setLoading() and setViewModel(); nothing in this class writes viewModel or
 * loading.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.FileManagerViewModel;
import com.cydelin.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class MainScreenBinding extends ViewDataBinding  {

    /**
     * Not final and not set by the constructor, so it stays null until some code assigns it.
     */
    public FileManagerViewModel viewModel;
    public Boolean loading;
    public final FloatingActionButton fab;
    public final FrameLayout frameContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final MaterialButton materialButton;
    public final ThemedSwipeRefreshLayout swipeRefresh;
    /** Same view as {@link #swipeRefresh}. */
    public final ThemedSwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleView;
    public final Toolbar toolbar;

    public MainScreenBinding(Object bindingComponent, View root
        , FloatingActionButton fab
        , FrameLayout frameContainer
        , CoordinatorLayout coordinatorLayout
        , RecyclerView recyclerView
        , TextInputEditText inputEditText
        , TextInputLayout inputLayout
        , MaterialButton materialButton
        , ThemedSwipeRefreshLayout swipeRefresh
        , TextView titleView
        , Toolbar toolbar
    ) {
        // The 1 is the local field count, the number of observable slots the base class reserves
        // for this binding.
        super(bindingComponent, root, 1);
        this.fab = fab;
        this.frameContainer = frameContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.materialButton = materialButton;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    /**
     * Takes a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setLoading(java.lang.Boolean loading);
    public abstract void setViewModel(FileManagerViewModel viewModel);
}
