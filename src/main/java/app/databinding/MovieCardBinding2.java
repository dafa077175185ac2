/*
 * Binds a movie card whose ConstraintLayout root is index 0 and whose card, image, badge, genre
 * text, new-episodes row and title take indices 1 to 6 from viewIds. The public constructor maps a
 * seven-slot array; the private one casts the slots into ItemBinding's argument order, tags the
 * root and marks itself dirty. With no variables or observed fields, executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class MovieCardBinding2 extends ItemBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;

	public MovieCardBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
	}

	private MovieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
		// Slots go in the base's order, not index order: the row at 5 comes second, and the title
		// at 6 comes after the genre at 4 and the badge at 3.
		super(bindingComponent, root, (FrameLayout) views[1], (LinearLayout) views[5], (GridItemImageView) views[2],
				(TextView) views[4], (TextView) views[3], (TextView) views[6], (ConstraintLayout) views[0]);
		this.root.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.cardView, 1);
		viewIds.put(R.id.itemMovieImage, 2);
		viewIds.put(R.id.movie_premuim, 3);
		viewIds.put(R.id.mgenres, 4);
		viewIds.put(R.id.hasNewEpisodes, 5);
		viewIds.put(R.id.movietitle, 6);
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
