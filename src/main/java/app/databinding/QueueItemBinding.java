/*
 * Binds a queue item row. The static table gives nine view ids slots 1 to 9, which
 * ViewDataBinding.mapBindings fills in a 10-entry array. Only the root RelativeLayout in slot 0 is
 * handed to RelativeContainerBinding. The constructor then stores the binding on the root and
 * calls invalidateAll. After that, the binding's only state is mDirtyFlags, which is set to 1 on
 * invalidation and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QueueItemBinding extends RelativeContainerBinding {

    /**
     * Keys are view ids and values are slot indices. Slot 0 is kept for the root.
     */
    public static final SparseIntArray queueItemViewIds;
    static {
        queueItemViewIds = new SparseIntArray();
        queueItemViewIds.put(com.cydelin.R.id.imageView1, 1);
        queueItemViewIds.put(com.cydelin.R.id.textView1, 2);
        queueItemViewIds.put(com.cydelin.R.id.textView2, 3);
        queueItemViewIds.put(com.cydelin.R.id.drag_handle, 4);
        queueItemViewIds.put(com.cydelin.R.id.controls, 5);
        queueItemViewIds.put(com.cydelin.R.id.play_pause, 6);
        queueItemViewIds.put(com.cydelin.R.id.controls_upcoming, 7);
        queueItemViewIds.put(com.cydelin.R.id.play_upcoming, 8);
        queueItemViewIds.put(com.cydelin.R.id.stop_upcoming, 9);
    }

    /**
     * All bits start set, so the binding is pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public QueueItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 covers the root plus the nine mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, queueItemViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private QueueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The other nine slots are mapped but not kept in any field shown here.
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Clears the tag the root carried while it was mapped.
        this.relativeContainer.setTag(null);
        root.setTag(com.cydelin.R.id.dataBinding, this);
        // Marks the binding dirty and requests the initial, empty binding pass.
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
            // Any nonzero value counts: a value of 1 after invalidateAll, or the initial -1, both
            // return true.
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
            // The value is assigned rather than OR-ed in, because 1 is the only bit this binding
            // uses.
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
