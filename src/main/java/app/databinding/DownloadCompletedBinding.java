/*
 * Binds the completed-downloads layout: a FrameLayout root holding an EmptyRecyclerView and a
 * LinearLayout block. The constructor maps six slots, passes the LinearLayout and the list to
 * EmptyListBinding, and keeps the root as rootFrame. The only bound value is the list's bottom
 * padding, which executeBindings sets from two dimension resources whenever flag bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;

public final class DownloadCompletedBinding extends EmptyListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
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
        // Slot 1 has no id entry, so mapBindings fills it from the list view's binding tag. This
        // is why the constructor later clears the list's tag.
        sparseIntArray.put(R.id.noResults, 2);
        sViewsWithIds.put(R.id.fragment_title_download_completed, 3);
        sViewsWithIds.put(R.id.message_completed_downloads_empty, 4);
        sViewsWithIds.put(R.id.textView6, 5);
    }

    public DownloadCompletedBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private DownloadCompletedBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // noResults (slot 2) becomes listContainer in the parent.
        super(dataBindingComponent, view, (LinearLayout) bindings[2], (EmptyRecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        this.recyclerView.setTag(null);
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
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and zeroed under the lock and the work happens after it. An
            // invalidateAll that arrives during a pass sets the flag again and schedules another
            // pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set both by the constructor's -1L and by invalidateAll. The padding is
        // therefore applied on the first pass and again after every full invalidation.
        if ((j & 1) != 0) {
            View view = this.recyclerView;
            // getDimension returns pixels, and the two are summed. For example, 56 px plus 16 px
            // gives a bottom padding of 72 px.
            ViewBindingAdapter.setPaddingBottom(view, view.getResources().getDimension(R.dimen.fab_size) + this.recyclerView.getResources().getDimension(R.dimen.fab_margin));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
