/*
 * Binds the title detail layout, which declares no variables and observes no fields, so all real
 * work happens at construction. The constructor maps 45 slots through the id table, passes 38
 * views to MovieDetailBaseBinding2 and tags the root with this binding. dirtyFlags is only set and
 * cleared: invalidateAll sets one bit, and executeBindings clears it without touching any view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MovieDetailBinding4 extends MovieDetailBaseBinding2 {
    /**
     * Resource-id-to-slot pairs for mapBindings. Each of slots 1 to 44 is used once, so adding an
     * id needs a free slot and a larger slot count in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a pass is pending. The constructor's invalidateAll replaces the initial
     * all-ones value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here must match the indexes read in the private constructor; changing one
        // without the other hands a different view to a field.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.serie_name, 4);
        sViewsWithIds.put(R.id.serieCoordinator, 5);
        sViewsWithIds.put(R.id.image_movie_poster, 6);
        sViewsWithIds.put(R.id.floating_comment_icon, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.serieTitle, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.view_movie_views, 11);
        sViewsWithIds.put(R.id.mrelease, 12);
        sViewsWithIds.put(R.id.view_movie_rating, 13);
        sViewsWithIds.put(R.id.dot_genre, 14);
        sViewsWithIds.put(R.id.mgenres, 15);
        sViewsWithIds.put(R.id.serieAviso, 16);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 17);
        sViewsWithIds.put(R.id.resumePlay, 18);
        sViewsWithIds.put(R.id.topResume, 19);
        sViewsWithIds.put(R.id.resumePlayTitle, 20);
        sViewsWithIds.put(R.id.resume_progress_bar, 21);
        sViewsWithIds.put(R.id.linear_resume_progress_bar, 22);
        sViewsWithIds.put(R.id.timeRemaning, 23);
        sViewsWithIds.put(R.id.serieOverview, 24);
        sViewsWithIds.put(R.id.avisopainel2, 25);
        sViewsWithIds.put(R.id.avisopainel, 26);
        sViewsWithIds.put(R.id.fl_adplaceholder, 27);
        sViewsWithIds.put(R.id.linearAddFavorite, 28);
        sViewsWithIds.put(R.id.favoriteIcon, 29);
        sViewsWithIds.put(R.id.report, 30);
        sViewsWithIds.put(R.id.shareIcon, 31);
        sViewsWithIds.put(R.id.planets_spinner, 32);
        sViewsWithIds.put(R.id.recycler_view_episodes, 33);
        sViewsWithIds.put(R.id.rv_mylike, 34);
        sViewsWithIds.put(R.id.bannerContainerIron, 35);
        sViewsWithIds.put(R.id.related_not_found, 36);
        sViewsWithIds.put(R.id.progress_bar, 37);
        sViewsWithIds.put(R.id.maxAdView, 38);
        sViewsWithIds.put(R.id.ad_view_container, 39);
        sViewsWithIds.put(R.id.banner_container, 40);
        sViewsWithIds.put(R.id.unity_banner_view_container, 41);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 42);
        sViewsWithIds.put(R.id.PlayButtonIcon, 43);
        sViewsWithIds.put(R.id.download_movie, 44);
    }

    public MovieDetailBinding4(final DataBindingComponent bindable, final View root) {
        // 45 slots: 0 is the root ConstraintLayout, and 1 to 44 come from the id table.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 45, null, MovieDetailBinding4.sViewsWithIds));
    }

    // The mapped views must exist before they can be handed to the base constructor
    private MovieDetailBinding4(final DataBindingComponent bindable, final View root, final Object[] x) {
        // Arguments follow the base constructor's order, not slot order. Slot 42 goes to
        // vungleBannerContainerIron and slot 39 to adContainer. Slots 5, 14, 17, 28, 34, 36 and 41
        // are mapped but not passed, so 38 of 45 reach the base. Neighbouring arguments often share
        // a type, so a shifted index still compiles.
        // The last argument, downloadButton, is the report row (slot 30, also report): r kind 1 gives it the
        // report dialog (ActionClickListener4 kind 0); slot 44 (download_movie) is not in this layout.
        super(bindable, root, (FrameLayout) x[42], (FrameLayout) x[39], (AppBarLayout) x[1], (TextView) x[26],
                (TextView) x[25], (ImageView) x[3], (LinearLayout) x[40], (FrameLayout) x[35],
                (ConstraintLayout) x[0], (ImageView) x[29], (FrameLayout) x[27], (FloatingActionButton) x[7],
                (ImageView) x[6], (LinearLayout) x[22], (FrameLayout) x[38], (TextView) x[15], (TextView) x[12],
                (SmartMaterialSpinner) x[32], (ProgressBar) x[37], (AppCompatRatingBar) x[10],
                (RecyclerView) x[33], (LinearLayout) x[30], (LinearLayout) x[18], (TextView) x[20],
                (ProgressBar) x[21], (NestedScrollView) x[8], (TextView) x[4], (TextView) x[24], (TextView) x[9],
                (LinearLayout) x[31], (TextView) x[23], (Toolbar) x[2], (LinearLayout) x[19], (TextView) x[13],
                (TextView) x[11], (LinearLayout) x[16], (LinearLayout) x[43], (LinearLayout) x[30]);
        // The root is slot 0, found by its layout tag, so that tag is cleared here through the
        // field the base fills from slot 0.
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules a pass, after which hasPendingBindings turns false.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to set on views. Clearing the flags under the same
        // lock invalidateAll uses is all a pass does.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable is ever registered, so no change arrives, and false requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
