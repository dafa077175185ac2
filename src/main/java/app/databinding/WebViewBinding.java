/*
 * Binds a web view screen whose root is a LinearLayout. One view id maps to slot 1, and
 * mapBindings fills a two-slot array. The private constructor passes the NestedWebView from slot 1
 * to the base class. The dirty mask moves from -1 to 0x1 in the constructor and to 0 in
 * executeBindings(), under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class WebViewBinding extends WebViewBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the single slot, 1, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.cydelin.ui.downloadmanager.ui.customview.NestedWebView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's dataBinding keyed tag after the unkeyed tag was
        // cleared above.
        root.setTag(R.id.dataBinding, this);
        // Sets the mask to 0x1, then calls requestRebind() outside the lock.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // False for every field, since nothing observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
