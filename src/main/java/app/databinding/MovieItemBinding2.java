/*
 * Concrete ListItemBinding for a row with no variables, so it only locates views. mapBindings
 * fills five slots, with the root in 0 and the ids in 1 to 4. The constructor hands the image, two
 * text views and the root layout to the superclass. The flag methods only track whether the
 * initial pass, which applies nothing, is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class MovieItemBinding2 extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_movie_image, 1);
        sparseIntArray.put(R.id.movie_premuim, 2);
        sparseIntArray.put(R.id.movietitle, 3);
        sparseIntArray.put(R.id.mgenres, 4);
    }

    public MovieItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MovieItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments in order: the image from slot 1, mgenres from slot 4, movietitle from slot 3
        // and the root LinearLayout from slot 0. A cast that does not match the view's class
        // throws ClassCastException at construction.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the root's marker tag after mapBindings has used it.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, so one pending pass is recorded however many times this runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding observes nothing, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
