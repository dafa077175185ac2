/*
 * Binds the movie detail screen, whose layout has no variables or bound expressions. The static
 * table gives each of 30 view ids a slot in a 31-entry array filled by
 * ViewDataBinding.mapBindings. The private constructor casts those slots into the typed fields of
 * DetailsScreenBinding, stores itself on the root view and calls invalidateAll. After that, the
 * binding's only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.util.GridItemImageView;

public final class MovieDetailBinding extends DetailsScreenBinding {

    /**
     * Keys are view ids and values are slot indices 1 to 30. Slot 0 is kept for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray movieDetailViewIds;
    static {
        movieDetailViewIds = new SparseIntArray();
        movieDetailViewIds.put(com.cydelin.R.id.myCoordinatorLayout, 1);
        movieDetailViewIds.put(com.cydelin.R.id.image_movie_poster, 2);
        movieDetailViewIds.put(com.cydelin.R.id.item_detail_container, 3);
        movieDetailViewIds.put(com.cydelin.R.id.resumeLinear, 4);
        movieDetailViewIds.put(com.cydelin.R.id.epResumeTitle, 5);
        movieDetailViewIds.put(com.cydelin.R.id.timeRemaning, 6);
        movieDetailViewIds.put(com.cydelin.R.id.resumePlayProgress, 7);
        movieDetailViewIds.put(com.cydelin.R.id.resume_progress_bar, 8);
        movieDetailViewIds.put(com.cydelin.R.id.movie_premuim, 9);
        movieDetailViewIds.put(com.cydelin.R.id.text_movie_title, 10);
        movieDetailViewIds.put(com.cydelin.R.id.view_movie_views, 11);
        movieDetailViewIds.put(com.cydelin.R.id.mgenres, 12);
        movieDetailViewIds.put(com.cydelin.R.id.text_overview_label, 13);
        movieDetailViewIds.put(com.cydelin.R.id.maxNativeAds, 14);
        movieDetailViewIds.put(com.cydelin.R.id.fl_adplaceholder, 15);
        movieDetailViewIds.put(com.cydelin.R.id.favoriteIcon, 16);
        movieDetailViewIds.put(com.cydelin.R.id.PlayButtonIcon, 17);
        movieDetailViewIds.put(com.cydelin.R.id.shareIcon, 18);
        movieDetailViewIds.put(com.cydelin.R.id.rv_mylike, 19);
        movieDetailViewIds.put(com.cydelin.R.id.related_not_found, 20);
        movieDetailViewIds.put(com.cydelin.R.id.backbutton, 21);
        movieDetailViewIds.put(com.cydelin.R.id.report, 22);
        movieDetailViewIds.put(com.cydelin.R.id.progress_bar, 23);
        movieDetailViewIds.put(com.cydelin.R.id.maxAdView, 24);
        movieDetailViewIds.put(com.cydelin.R.id.ad_view_container, 25);
        movieDetailViewIds.put(com.cydelin.R.id.banner_container, 26);
        movieDetailViewIds.put(com.cydelin.R.id.unity_banner_view_container, 27);
        movieDetailViewIds.put(com.cydelin.R.id.VungleBannerContainerIron, 28);
        movieDetailViewIds.put(com.cydelin.R.id.bannerContainerIron, 29);
        movieDetailViewIds.put(com.cydelin.R.id.bottom_sheet, 30);
    }

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is the slot count: the root plus the 30 mapped ids. It must grow together with the
        // table.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 31, null, movieDetailViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order. For
        // example, bindings[17] (the PlayButtonIcon id) comes first and bindings[0] (the root)
        // eighth. Reordering or changing a cast breaks the field assignment or throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[17], (FrameLayout) bindings[28],
                (FrameLayout) bindings[25], (ImageView) bindings[21], (LinearLayout) bindings[26],
                (FrameLayout) bindings[29], (FrameLayout) bindings[30], (ConstraintLayout) bindings[0],
                (ImageView) bindings[16], (FrameLayout) bindings[15], (GridItemImageView) bindings[2],
                (NestedScrollView) bindings[3], (FrameLayout) bindings[24], (FrameLayout) bindings[14],
                (TextView) bindings[12], (TextView) bindings[9], (ProgressBar) bindings[23],
                (LinearLayout) bindings[20], (ImageView) bindings[22], (RecyclerView) bindings[19],
                (ImageView) bindings[18], (TextView) bindings[10], (TextView) bindings[13],
                (RelativeLayout) bindings[27], (TextView) bindings[11]);
        // Clears the tag the view carried while mapBindings located it.
        this.bottomSheetTitleLayout.setTag(null);
        // Lets a later lookup on this root reuse this binding instead of mapping the tree again.
        root.setTag(com.cydelin.R.id.dataBinding, this);
        // Schedules one initial executeBindings pass even though there is nothing to bind.
        invalidateAll();
    }

    // The layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        // Writes and reads of mDirtyFlags all happen under this lock, so a rebind request from
        // another thread is not lost.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work while any dirty bit is set. After executeBindings() it returns false until invalidateAll() runs
     * again.
     */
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
     * Sets the only dirty bit (1), then calls requestRebind() after the lock is released.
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
