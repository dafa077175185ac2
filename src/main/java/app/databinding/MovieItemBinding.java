/*
 * Binds a movie item with no variables: a LinearLayout root holding an ImageView and a TextView.
 * The constructor maps three slots into MovieItemBaseBinding, clears the root's tag and registers
 * the binding on the root view. It then calls invalidateAll to schedule a rebind, and
 * executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class MovieItemBinding extends MovieItemBaseBinding {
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
        sparseIntArray.put(R.id.imageMovie, 1);
        sViewsWithIds.put(R.id.movieName, 2);
    }

    public MovieItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private MovieItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot 1 image becomes imageView, the slot 2 text becomes titleView and the root in
        // slot 0 becomes infoContainer. That is why the next lines clear the root's tag through
        // infoContainer.
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // -1L marks every bit dirty until invalidateAll replaces it with 1L a moment later.
        this.mDirtyFlags = -1L;
        this.infoContainer.setTag(null);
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
