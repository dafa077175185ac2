/*
 * Binds a movie item rooted at a ConstraintLayout. Six view ids map to slots 1 through 6, and
 * mapBindings fills a seven-slot array. The private constructor passes all seven views, the root
 * included, to the base class before tagging the root. A dirty mask guarded by the object's lock
 * starts at -1, becomes 0x1 in the constructor and becomes 0 in executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class MovieItemBinding6 extends ContentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
        sViewsWithIds.put(R.id.hasNewEpisodes, 5);
        sViewsWithIds.put(R.id.movietitle, 6);
    }

    public MovieItemBinding6(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6, plus one; each slot is used as an array index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private MovieItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order: slot 1, the cardView FrameLayout, comes
        // first, and the root at slot 0 comes last.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        ((ConstraintLayout) rootGroup).setTag(null);
        // Stores this binding in the root's dataBinding keyed tag; the unkeyed tag cleared above
        // is separate.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks the binding dirty with 0x1 and calls requestRebind() after releasing the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
