package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a genre item layout with no bound expressions.
 */
public final class GenreItemBinding2 extends ViewGroupBinding {

    public static final SparseIntArray genreItemViewIds;
    static {
        genreItemViewIds = new SparseIntArray();
        genreItemViewIds.put(com.cydelin.R.id.item_movie_image, 1);
        genreItemViewIds.put(com.cydelin.R.id.substitle, 2);
        genreItemViewIds.put(com.cydelin.R.id.mgenres, 3);
    }

    public long mDirtyFlags = -1L;

    public GenreItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, genreItemViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private GenreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes headerView. Slots 1 to 3 are mapped but not kept.
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        ((FrameLayout) this.frame).setTag("layout/item_genre_0");
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(com.cydelin.R.id.dataBinding, this);
        invalidateAll();
    }

    // The layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets dirty bit 1, then calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
