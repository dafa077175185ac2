/*
 * Concrete binding for a series detail screen that binds no variables and observes no fields, so
 * it only gathers views. The static table gives each of forty-two view ids a slot from 1 to 42 in
 * the 43-slot array that mapBindings returns, with the root ConstraintLayout in slot 0. The
 * constructor casts chosen slots into SerieDetailBindingBase's long parameter list. The dirty
 * flags only mark that the empty first pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SerieDetailBinding extends SerieDetailBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
    	// Each number is the index that mapBindings uses in the array, so a slot can only be
    	// renumbered together with the matching cast in the private constructor.
    	sViewsWithIds = new SparseIntArray();
    	sViewsWithIds.put(com.cydelin.R.id.appbar, 1);
    	sViewsWithIds.put(com.cydelin.R.id.toolbar, 2);
    	sViewsWithIds.put(com.cydelin.R.id.backbutton, 3);
    	sViewsWithIds.put(com.cydelin.R.id.serie_name, 4);
    	sViewsWithIds.put(com.cydelin.R.id.serieCoordinator, 5);
    	sViewsWithIds.put(com.cydelin.R.id.image_movie_poster, 6);
    	sViewsWithIds.put(com.cydelin.R.id.floating_comment_icon, 7);
    	sViewsWithIds.put(com.cydelin.R.id.scrollView, 8);
    	sViewsWithIds.put(com.cydelin.R.id.serieTitle, 9);
    	sViewsWithIds.put(com.cydelin.R.id.rating_bar, 10);
    	sViewsWithIds.put(com.cydelin.R.id.view_movie_views, 11);
    	sViewsWithIds.put(com.cydelin.R.id.mrelease, 12);
    	sViewsWithIds.put(com.cydelin.R.id.view_movie_rating, 13);
    	sViewsWithIds.put(com.cydelin.R.id.dot_genre, 14);
    	sViewsWithIds.put(com.cydelin.R.id.mgenres, 15);
    	sViewsWithIds.put(com.cydelin.R.id.serieAviso, 16);
    	sViewsWithIds.put(com.cydelin.R.id.RecycleViewTrailerLayout, 17);
    	sViewsWithIds.put(com.cydelin.R.id.resumePlay, 18);
    	sViewsWithIds.put(com.cydelin.R.id.topResume, 19);
    	sViewsWithIds.put(com.cydelin.R.id.resumePlayTitle, 20);
    	sViewsWithIds.put(com.cydelin.R.id.resume_progress_bar, 21);
    	sViewsWithIds.put(com.cydelin.R.id.linear_resume_progress_bar, 22);
    	sViewsWithIds.put(com.cydelin.R.id.timeRemaning, 23);
    	sViewsWithIds.put(com.cydelin.R.id.serieOverview, 24);
    	sViewsWithIds.put(com.cydelin.R.id.avisopainel2, 25);
    	sViewsWithIds.put(com.cydelin.R.id.avisopainel, 26);
    	sViewsWithIds.put(com.cydelin.R.id.fl_adplaceholder, 27);
    	sViewsWithIds.put(com.cydelin.R.id.linearAddFavorite, 28);
    	sViewsWithIds.put(com.cydelin.R.id.favoriteIcon, 29);
    	sViewsWithIds.put(com.cydelin.R.id.report, 30);
    	sViewsWithIds.put(com.cydelin.R.id.shareIcon, 31);
    	sViewsWithIds.put(com.cydelin.R.id.planets_spinner, 32);
    	sViewsWithIds.put(com.cydelin.R.id.recycler_view_episodes, 33);
    	sViewsWithIds.put(com.cydelin.R.id.rv_mylike, 34);
    	sViewsWithIds.put(com.cydelin.R.id.related_not_found, 35);
    	sViewsWithIds.put(com.cydelin.R.id.progress_bar, 36);
    	sViewsWithIds.put(com.cydelin.R.id.ad_view_container, 37);
    	sViewsWithIds.put(com.cydelin.R.id.maxAdView, 38);
    	sViewsWithIds.put(com.cydelin.R.id.banner_container, 39);
    	sViewsWithIds.put(com.cydelin.R.id.VungleBannerContainerIron, 40);
    	sViewsWithIds.put(com.cydelin.R.id.unity_banner_view_container, 41);
    	sViewsWithIds.put(com.cydelin.R.id.bannerContainerIron, 42);
    }
    public long dirtyFlags;


    public SerieDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View rootContainer) {
        // 43 is the array size: the root plus 42 id-mapped views; null means no included layouts.
        this(bindingComponent, rootContainer, ViewDataBinding.mapBindings(bindingComponent, rootContainer, 43, null, sViewsWithIds));
    }
    private SerieDetailBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root, Object[] _bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 40 becomes adContainerTopIron, slot 26 extraInfoText, slot 4 toolbarTitle and slot
        // 16 extraInfoLayout. A slot whose view has another class throws ClassCastException here;
        // a slot whose view has the same class silently binds that view instead.
        super(_bindingComponent, _root, (FrameLayout) _bindings[40], (FrameLayout) _bindings[37], (AppBarLayout) _bindings[1], (TextView) _bindings[26], (TextView) _bindings[25], (ImageView) _bindings[3], (LinearLayout) _bindings[39], (FrameLayout) _bindings[42], (ConstraintLayout) _bindings[0], (ImageView) _bindings[29], (FrameLayout) _bindings[27], (FloatingActionButton) _bindings[7], (GridItemImageView) _bindings[6], (LinearLayout) _bindings[22], (FrameLayout) _bindings[38], (TextView) _bindings[15], (TextView) _bindings[12], (SmartMaterialSpinner) _bindings[32], (ProgressBar) _bindings[36], (AppCompatRatingBar) _bindings[10], (RecyclerView) _bindings[33], (LinearLayout) _bindings[30], (LinearLayout) _bindings[18], (TextView) _bindings[20], (ProgressBar) _bindings[21], (NestedScrollView) _bindings[8], (TextView) _bindings[4], (TextView) _bindings[24], (TextView) _bindings[9], (LinearLayout) _bindings[31], (TextView) _bindings[23], (Toolbar) _bindings[2], (LinearLayout) _bindings[19], (TextView) _bindings[13], (TextView) _bindings[11], (LinearLayout) _bindings[16]
            );
        // -1 briefly marks every bit dirty; invalidateAll just below replaces it with 1.
        this.dirtyFlags = -1L;
        // Clears the root's marker tag once mapBindings has used it to find the views.
        this.rootLayout.setTag(null);
        // Lets this binding be fetched back from the root view under that tag key.
        _root.setTag(com.cydelin.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock the writers in executeBindings and invalidateAll take.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 records a single pending pass, and requestRebind then asks the library
                // to schedule it.
                this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined with false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
