/*
 * Binds an episode row with no variables. Its CardView root holds a ConstraintLayout, a
 * FrameLayout, a ProgressBar, three TextViews and three ImageButtons. Construction maps ten slots
 * through sViewsWithIds, hands all nine non-root slots to ItemCardBaseBinding2, tags the root and
 * requests a rebind. executeBindings has nothing to set and only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class EpisodeRowBinding extends ItemCardBaseBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.eptitle, 4);
        sViewsWithIds.put(R.id.timeRemaning, 5);
        sViewsWithIds.put(R.id.epoverview, 6);
        sViewsWithIds.put(R.id.downloadEpisode, 7);
        sViewsWithIds.put(R.id.viewEpisode, 8);
        sViewsWithIds.put(R.id.miniPlay, 9);
    }

    public EpisodeRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private EpisodeRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the views' id names in alphabetical order, not slot order. For example,
        // cardView (slot 2) comes first, epLayout (slot 1) third and viewEpisode (slot 8) last.
        // Adding an id therefore means checking the superclass parameter order as well.
        super(dataBindingComponent, view, (FrameLayout) bindings[2], (ImageButton) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (ImageButton) bindings[9], (ProgressBar) bindings[3], (TextView) bindings[5], (ImageButton) bindings[8]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag("layout/row_seasons_0");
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
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
