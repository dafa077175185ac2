package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LanguageItemBinding extends TextOnlyBinding {

    /**
     * Three views take slots 1 to 3. With the root at slot 0, that is why mapBindings gets a count
     * of 4.
     */
    public static final SparseIntArray languageItemViewIds;
    static {
        languageItemViewIds = new SparseIntArray();
        languageItemViewIds.put(com.cydelin.R.id.langName, 1);
        languageItemViewIds.put(com.cydelin.R.id.eptitle, 2);
        languageItemViewIds.put(com.cydelin.R.id.movie_premuim, 3);
    }

    public long mDirtyFlags = -1L;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, languageItemViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the view in slot 2 becomes a field. Slots 1 and 3 are mapped but not kept.
        super(bindingComponent, root, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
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
