/*
 * Binds a layout with a CardView root at index 0 and a close button, message text and get-code
 * ripple at indices 1 to 3, as viewIds maps them. The public constructor has mapBindings fill a
 * four-slot array; the private one type-checks those views, clears the root's tag, stores itself
 * on the root and marks itself dirty. With no variables or observed fields, a rebind only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydelin.R;
import com.cydelin.ui.player.views.CloseStateImageButton;

public final class DownloadCodeBinding extends ViewBindingBase {

	public static final SparseIntArray viewIds;
	/**
	 * Starts at -1, is set to 1 by invalidateAll at the end of the constructor and to 0 by
	 * executeBindings; any nonzero value means a rebind is pending.
	 */
	public long dirtyFlags = -1;

	public DownloadCodeBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private DownloadCodeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root);
		// type checks of views the base class does not keep
		CloseStateImageButton closeButton = (CloseStateImageButton) views[1];
		MaterialRippleLayout getCodeButton = (MaterialRippleLayout) views[3];
		TextView downloadMessage = (TextView) views[2];
		((CardView) views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.bt_close, 1);
		viewIds.put(R.id.download_message, 2);
		viewIds.put(R.id.bt_getcode, 3);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// the layout declares no variables
		return false;
	}

}
