/*
 * Binds a search results layout of a frame holding a spinner and a list. With no variables, it
 * maps the views, hands three of them to SpinnerListBinding and keeps only a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class SearchResultsBinding2 extends SpinnerListBinding {
    /**
     * Slots 1 to 4 come from these ids and slot 0 is the root FrameLayout. Slots 3 and 4 are
     * mapped but not passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.planets_spinner, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.noMoviesFound, 3);
        sViewsWithIds.put(R.id.noResults, 4);
    }

    public SearchResultsBinding2(DataBindingComponent bindable, View root) {
        // 5 is the slot count, one past the highest slot, 4.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, null, sViewsWithIds));
    }

    // The mapped views must exist before they can be handed to the base constructor
    private SearchResultsBinding2(DataBindingComponent bindable, View root, Object[] o) {
        // Slot 0, the root, is the first argument here, followed by the spinner from slot 1 and
        // the list from slot 2.
        super(bindable, root, (FrameLayout) o[0], (SmartMaterialSpinner) o[1], (RecyclerView) o[2]);
        // Clears the tag on frame after mapping, then marks the root with this binding so the
        // library can find it.
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit and schedules a pass that only clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields exist, so nothing ever changes and false requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
