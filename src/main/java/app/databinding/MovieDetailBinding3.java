/*
 * Builds the binding for a movie detail screen rooted at a ConstraintLayout. The static table
 * gives each view id a slot from 1 to 43, and the public constructor has mapBindings fill a
 * 44-slot array from the root. The private constructor casts the slots to their widget types and
 * passes them to the base class before tagging the root. From then on, the only state is the dirty
 * mask. The constructor's invalidateAll() sets it to 0x1 and executeBindings() clears it. Because
 * setVariable() and onFieldChange() both return false, only a later invalidateAll() raises it
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the movie detail layout. It maps 43 view ids to fixed slots, hands the views to the base
 * class, and keeps a dirty mask that only invalidateAll(), hasPendingBindings() and executeBindings() change.
 */
public final class MovieDetailBinding3 extends MovieDetailsBaseBinding  {

    /**
     * Keyed by view id and valued by slot index; mapBindings places each matching view found under
     * the root at that index of its array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * call lowers the mask to 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slot numbers need not follow layout order, but each id needs its own slot below the
        // count passed to mapBindings, or one view would replace another in the array.
        sViewsWithIds.put(com.cydelin.R.id.
                appbar, 1);
        sViewsWithIds.put(com.cydelin.R.id.
                toolbar, 2);
        sViewsWithIds.put(com.cydelin.R.id.
                backbutton, 3);
        sViewsWithIds.put(com.cydelin.R.id.
                serie_name, 4);
        sViewsWithIds.put(com.cydelin.R.id.
                myCoordinatorLayout, 5);
        sViewsWithIds.put(com.cydelin.R.id.
                image_movie_poster, 6);
        sViewsWithIds.put(com.cydelin.R.id.
                floating_comment_icon, 7);
        sViewsWithIds.put(com.cydelin.R.id.
                item_detail_container, 8);
        sViewsWithIds.put(com.cydelin.R.id.
                resumeProgressCheck, 9);
        sViewsWithIds.put(com.cydelin.R.id.
                movie_premuim, 10);
        sViewsWithIds.put(com.cydelin.R.id.
                text_movie_title, 11);
        sViewsWithIds.put(com.cydelin.R.id.
                rating_bar, 12);
        sViewsWithIds.put(com.cydelin.R.id.
                view_movie_views, 13);
        sViewsWithIds.put(com.cydelin.R.id.
                textMovieRelease, 14);
        sViewsWithIds.put(com.cydelin.R.id.
                view_movie_rating, 15);
        sViewsWithIds.put(com.cydelin.R.id.
                mgenres, 16);
        sViewsWithIds.put(com.cydelin.R.id.
                text_overview_label, 17);
        sViewsWithIds.put(com.cydelin.R.id.
                avisopainel2, 18);
        sViewsWithIds.put(com.cydelin.R.id.
                avisopainel, 19);
        sViewsWithIds.put(com.cydelin.R.id.
                RecycleViewTrailerLayout, 20);
        sViewsWithIds.put(com.cydelin.R.id.
                resumePlay, 21);
        sViewsWithIds.put(com.cydelin.R.id.
                PlayButtonIcon, 22);
        sViewsWithIds.put(com.cydelin.R.id.
                download_movie, 23);
        sViewsWithIds.put(com.cydelin.R.id.
                resumeLinear, 24);
        sViewsWithIds.put(com.cydelin.R.id.
                resumePlayProgress, 25);
        sViewsWithIds.put(com.cydelin.R.id.
                epResumeTitle, 26);
        sViewsWithIds.put(com.cydelin.R.id.
                resume_progress_bar, 27);
        sViewsWithIds.put(com.cydelin.R.id.
                timeRemaning, 28);
        sViewsWithIds.put(com.cydelin.R.id.
                fl_adplaceholder, 29);
        sViewsWithIds.put(com.cydelin.R.id.
                favoriteIcon, 30);
        sViewsWithIds.put(com.cydelin.R.id.
                report, 31);
        sViewsWithIds.put(com.cydelin.R.id.
                shareIcon, 32);
        sViewsWithIds.put(com.cydelin.R.id.
                rv_mylike, 33);
        sViewsWithIds.put(com.cydelin.R.id.
                related_not_found, 34);
        sViewsWithIds.put(com.cydelin.R.id.
                progress_bar, 35);
        sViewsWithIds.put(com.cydelin.R.id.
                maxAdView, 36);
        sViewsWithIds.put(com.cydelin.R.id.
                ad_view_container, 37);
        sViewsWithIds.put(com.cydelin.R.id.
                adcolony_ad_container, 38);
        sViewsWithIds.put(com.cydelin.R.id.
                VungleBannerContainerIron, 39);
        sViewsWithIds.put(com.cydelin.R.id.
                bannerContainerIron, 40);
        sViewsWithIds.put(com.cydelin.R.id.
                banner_container, 41);
        sViewsWithIds.put(com.cydelin.R.id.
                unity_banner_view_container, 42);
        // bottom_sheet takes slot 43, the highest, which is why the array size passed below is 44.
        sViewsWithIds.put(com.cydelin.R.id.
                bottom_sheet, 43);
    }

    public MovieDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 44 is the highest slot (43) plus one. An id added at slot 44 needs this raised to 45,
        // since slots are used directly as array indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, not slot order: the first is slot 22
        // (PlayButtonIcon, cast to LinearLayout), and slot 0, the root ConstraintLayout, is
        // eleventh. Each cast is checked at run time, so a layout change that gives one of these
        // ids a different widget type fails here with a ClassCastException.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[39]
                , (android.widget.FrameLayout) bindings[37]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.FrameLayout) bindings[40]
                , (android.widget.FrameLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.FrameLayout) bindings[29]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.FrameLayout) bindings[36]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[35]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[12]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ProgressBar) bindings[27]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[28]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the unkeyed tag on the root layout once mapBindings has read it; the keyed
        // dataBinding tag is separate and unaffected.
        rootLayout.setTag(null);
        // Lets code that holds only the root view get this binding back from its dataBinding keyed
        // tag.
        root.setTag(com.cydelin.R.id.dataBinding, this);
        // Comes after the root is tagged, lowering the mask from -1 to 0x1 and requesting a
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The mask is read and written only under this object's lock. requestRebind() below is called after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. After executeBindings() this returns false until invalidateAll() sets a bit
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so every field id is reported as unhandled and none marks
        // the binding dirty.
        return false;
    }

    /**
     * Clears every dirty bit under the same lock that invalidateAll() and hasPendingBindings() use.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variableId, so setting any layout variable through this binding has
     * no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
