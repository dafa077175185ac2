/*
 * Binds a grid item layout for a title card. It has no variables, so after mapping views into
 * ProfileHeaderBaseBinding it only keeps the pending flag that data binding expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class MovieGridItemBinding2 extends ProfileHeaderBaseBinding {
    /**
     * Slots 1 to 7 come from these ids and slot 0 is the root. Slot 4 (moviePosition) is mapped
     * but not passed to the base.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.moviePosition, 4);
        sViewsWithIds.put(R.id.movietitle, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.view_movie_rating, 7);
    }

    public MovieGridItemBinding2(DataBindingComponent bindable, View root) {
        // 8 is the slot count, one past the highest slot, 7.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 8, null, sViewsWithIds));
    }

    // The mapped views must exist before they can be handed to the base constructor
    private MovieGridItemBinding2(DataBindingComponent bindable, View root, Object[] o) {
        // Arguments follow the base constructor's order, not slot order: the root ConstraintLayout
        // in slot 0 is the sixth argument.
        super(bindable, root, (FrameLayout) o[1], (GridItemImageView) o[2], (TextView) o[3], (TextView) o[5],
                (RatingBar) o[6], (ConstraintLayout) o[0], (TextView) o[7]);
        ((ConstraintLayout) this.third).setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, a pass only clears the pending flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit and schedules a pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields exist, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
