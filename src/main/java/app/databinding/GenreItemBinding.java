/*
 * Binds a genre grid item with a FrameLayout root and no variables. The constructor maps four
 * slots and passes the root and two GridItemImageViews to FavoriteItemBaseBinding. It then sets a
 * tag string on frame, registers itself on the view and calls invalidateAll. executeBindings only
 * resets mDirtyFlags because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class GenreItemBinding extends FavoriteItemBaseBinding {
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
        sparseIntArray.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.deleteFromHistory, 2);
        sViewsWithIds.put(R.id.mGenreFavo, 3);
    }

    public GenreItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private GenreItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments are ordered by id name: deleteFromHistory (slot 2) comes before
        // item_movie_image (slot 1), and the root from slot 0 goes last.
        super(dataBindingComponent, view, (GridItemImageView) bindings[2], (GridItemImageView) bindings[1], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // frame gets a layout tag string rather than a cleared tag.
        this.frame.setTag("layout/item_genre_0");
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
