/*
 * Binds a movie detail layout: a FrameLayout root at index 0, then app bar, toolbar, logo, movie
 * image, progress row, loading view, title, release date, plot and one more text at indices 1 to
 * 10. The private constructor gives seven mapped views to MovieDetailBaseBinding, type-checks
 * three more, keeps the root as rootFrame, tags the root with this binding and marks it dirty.
 * Nothing is bound from variables, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public final class MovieDetailBinding2 extends MovieDetailBaseBinding {

	/**
	 * The index-0 view, kept here because the base is not given it.
	 */
	public final FrameLayout rootFrame;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;

	public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
		// Length 11 fits indices 0 to 10.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
	}

	private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
		// Arguments follow the base's order: the logo at 3 first, the release date at 8 second,
		// the toolbar at 2 last.
		super(bindingComponent, root, (ImageView) views[3], (TextView) views[8], (ImageView) views[4],
				(TextView) views[7], (TextView) views[9], (TextView) views[10], (Toolbar) views[2]);
		// type checks of views the base class does not keep
		AppBarLayout appBarLayout = (AppBarLayout) views[1];
		LinearLayout progressLayout = (LinearLayout) views[5];
		TubiLoadingView progressBar = (TubiLoadingView) views[6];
		this.rootFrame = (FrameLayout) views[0];
		this.rootFrame.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.app_bar_layout, 1);
		viewIds.put(R.id.toolbar, 2);
		viewIds.put(R.id.logo_image_top, 3);
		viewIds.put(R.id.movie_image, 4);
		viewIds.put(R.id.lyt_progress, 5);
		viewIds.put(R.id.progress_bar, 6);
		viewIds.put(R.id.movietitle, 7);
		viewIds.put(R.id.mReleaseDate, 8);
		viewIds.put(R.id.mplot, 9);
		viewIds.put(R.id.mtv, 10);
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
			// Read under the same lock that invalidateAll and executeBindings write under.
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
