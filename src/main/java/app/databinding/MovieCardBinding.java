/*
 * Binds a movie card with a LinearLayout root and no variables. The constructor maps five slots
 * and passes two GridItemImageViews, a TextView and the root to GridItemBaseBinding. It then
 * clears a tag, registers the binding on the view and calls invalidateAll. executeBindings only
 * resets mDirtyFlags because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class MovieCardBinding extends GridItemBaseBinding {
    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0. The array size of 5 is
     * the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageViewShowCard, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.deleteFromHistory, 4);
    }

    public MovieCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private MovieCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the ids' alphabetical order: deleteFromHistory (slot 4),
        // imageViewShowCard (slot 1), movietitle (slot 3), and then the root from slot 0.
        super(dataBindingComponent, view, (GridItemImageView) bindings[4], (GridItemImageView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.infoLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
