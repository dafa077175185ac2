/*
 * Binds an upcoming-titles layout: a ConstraintLayout root at index 0, then app bar, toolbar,
 * logo, scroll view, list, no-results view, status bar, progress bar and page indicator at indices
 * 1 to 9. The private constructor passes all ten mapped views to FragmentUpcomingBinding in that
 * base's argument order, tags the root with this binding and marks it dirty. There are no
 * variables or observed fields, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.google.android.material.appbar.AppBarLayout;

import databinding.FragmentUpcomingBinding;
import me.relex.circleindicator.CircleIndicator2;

public final class UpcomingBinding extends FragmentUpcomingBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;

	public UpcomingBinding(DataBindingComponent bindingComponent, View root) {
		// Length 10 covers indices 0 to 9; an index above 9 added to viewIds needs this number
		// raised.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
	}

	private UpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		// Index order is not argument order: the app bar at 1 comes before the root at 0, and the
		// toolbar at 2 is last.
		super(bindingComponent, root, (AppBarLayout) views[1], (ConstraintLayout) views[0], (ImageView) views[3],
				(LinearLayout) views[6], (CircleIndicator2) views[9], (ProgressBar) views[8],
				(RecyclerView) views[5], (NestedScrollView) views[4], (View) views[7], (Toolbar) views[2]);
		// container is the base's field for the index-0 root; its tag is cleared before the
		// binding is stored on root.
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.app_bar_layout, 1);
		viewIds.put(R.id.toolbar, 2);
		viewIds.put(R.id.logo_image_top, 3);
		viewIds.put(R.id.scrollView, 4);
		viewIds.put(R.id.recycler_view_upcoming, 5);
		viewIds.put(R.id.noResults, 6);
		viewIds.put(R.id.status_bar, 7);
		viewIds.put(R.id.progress_bar, 8);
		viewIds.put(R.id.indicator, 9);
	}

	@Override
	public final void invalidateAll() {
		// The lock pairs this write with the read in hasPendingBindings.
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
