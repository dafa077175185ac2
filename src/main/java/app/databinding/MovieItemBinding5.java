package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

/**
 * Binding of item_show_streaming. The base keeps the root, image, badge and the two texts; the
 * substitle view is looked up just to check its type.
 */
public final class MovieItemBinding5 extends ShowItemBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;

	public MovieItemBinding5(DataBindingComponent bindingComponent, View root) {
		// Length 6 must exceed the highest viewIds index, 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
	}

	private MovieItemBinding5(DataBindingComponent bindingComponent, View root, Object[] views) {
		// Arguments to super are evaluated first, so a root of another type throws
		// ClassCastException before any child view is checked.
		super(bindingComponent, root, (TextView) views[4], (FrameLayout) views[0], (ImageView) views[1],
				(TextView) views[5], (TextView) views[2]);
		// type check of the view the base class does not keep
		TextView subtitleText = (TextView) views[3];
		this.containerView.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.item_movie_image, 1);
		viewIds.put(R.id.mgenres, 2);
		viewIds.put(R.id.substitle, 3);
		viewIds.put(R.id.movie_premuim, 4);
		viewIds.put(R.id.movietitle, 5);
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
