/*
 * Binds a download row whose layout has no views or variables to update. The dirty flags only
 * record whether a rebind is pending: invalidateAll marks one and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

/** Binding of R.layout.item_download (a row of DownloadAdapter): the root only, no variables. */
public final class DownloadItemBinding extends ViewDataBinding {
    public long mDirtyFlags;

    public DownloadItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for one slot and passes no id table, so the array holds just the root
        // view at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private DownloadItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, the tag the data-binding library
        // reads to find a binding from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until the rebind that
            // requestRebind schedules runs executeBindings and sets the flags back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
