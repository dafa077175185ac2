/*
 * Binds a movie grid item rooted at a FrameLayout. Five view ids map to slots 1 through 5, and
 * mapBindings fills a six-slot array. The private constructor passes the title TextView from slot
 * 4 and the root from slot 0 to the base class. After construction the dirty mask is 0x1 until
 * executeBindings() sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class MovieGridItemBinding extends EpisodeBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.mgenres, 2);
        sViewsWithIds.put(R.id.
                btn_premuim, 3);
        sViewsWithIds.put(R.id.
                movietitle, 4);
        sViewsWithIds.put(R.id.
                movie_premuim, 5);
    }

    public MovieGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is slot 5, the highest in the table, plus one, since each slot is an array index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
        );
        ((FrameLayout) rootLayout).setTag(null);
        // Stores this binding in the root view's dataBinding keyed tag so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings() clears the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: no observables are tracked, so nothing outside invalidateAll() makes the
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
