/*
 * Binds a LinearLayout of five option views with no variables. It uses AppBarTabsBinding's
 * two-argument constructor, so no views are stored as fields. Construction maps a six-slot array,
 * clears the root's tag, registers the binding on the view and calls invalidateAll.
 * executeBindings has nothing to set and only resets mDirtyFlags, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class BottomOptionsBinding extends AppBarTabsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending. executeBindings tests no bits, so 2L has the
            // same effect as the 1L used by the other bindings here.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_servers, 1);
        sViewsWithIds.put(R.id.bottom_audio, 2);
        sViewsWithIds.put(R.id.bottom_refresh, 3);
        sViewsWithIds.put(R.id.bottom_playbackspeed, 4);
        sViewsWithIds.put(R.id.bottom_external_players, 5);
    }

    public BottomOptionsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private BottomOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
