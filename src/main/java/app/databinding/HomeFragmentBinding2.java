/*
 * Binds the home screen layout. The static tables tell ViewDataBinding.mapBindings which of 44
 * slots each view id and the included toolbar fill, and the private constructor casts those slots
 * into the typed fields of HomeFragmentBinding. Construction ends in invalidateAll, which marks
 * this binding and the toolbar dirty and asks for a rebind. executeBindings clears the flags and
 * then runs the toolbar's bindings, and hasPendingBindings checks both. A toolbar change arrives
 * in onFieldChange as local field 0 and sets dirty bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public final class HomeFragmentBinding2 extends HomeFragmentBinding {

    /**
     * Sized 44 to match the slot count passed to mapBindings: slot 0 for the root plus slots 1 to
     * 43.
     */
    public static final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(44);
    public static final SparseIntArray homeViewIds;
    static {
        // The view in slot 1 holds an include of the main_toolbar layout, and that include's
        // binding is placed in slot 2. This is why the constructor casts bindings[2] to
        // MainToolbarBinding.
        includeLayouts.setIncludes(1, new String[] {"main_toolbar"},
                new int[] {2},
                new int[] {com.cydelin.R.layout.main_toolbar});
        // Maps each view id to its slot in the bindings array, numbered from 3 upward. Slots 0 to
        // 2 are taken by the root, the include parent and the toolbar binding. A new id here needs
        // a free slot below 44, or both counts must grow.
        homeViewIds = new SparseIntArray();
        homeViewIds.put(com.cydelin.R.id.constraintLayout, 3);
        homeViewIds.put(com.cydelin.R.id.main_content, 4);
        homeViewIds.put(com.cydelin.R.id.swipe_container, 5);
        homeViewIds.put(com.cydelin.R.id.scrollView, 6);
        homeViewIds.put(com.cydelin.R.id.rv_featured, 7);
        homeViewIds.put(com.cydelin.R.id.indicator, 8);
        homeViewIds.put(com.cydelin.R.id.customBanner, 9);
        homeViewIds.put(com.cydelin.R.id.linear_watch, 10);
        homeViewIds.put(com.cydelin.R.id.linear_watch_image, 11);
        homeViewIds.put(com.cydelin.R.id.clearHistory, 12);
        homeViewIds.put(com.cydelin.R.id.rv_countinue_watching, 13);
        homeViewIds.put(com.cydelin.R.id.linear_pinned, 14);
        homeViewIds.put(com.cydelin.R.id.linear_pinned_image, 15);
        homeViewIds.put(com.cydelin.R.id.pinned, 16);
        homeViewIds.put(com.cydelin.R.id.rv_pinned, 17);
        homeViewIds.put(com.cydelin.R.id.linear_episodes_channels, 18);
        homeViewIds.put(com.cydelin.R.id.linear_latest_episodes_image, 19);
        homeViewIds.put(com.cydelin.R.id.rv_episodes_latest, 20);
        homeViewIds.put(com.cydelin.R.id.linear_episodes_animes, 21);
        homeViewIds.put(com.cydelin.R.id.linear_latest_episodes_image__animes, 22);
        homeViewIds.put(com.cydelin.R.id.rv_episodes_latest_animes, 23);
        homeViewIds.put(com.cydelin.R.id.rv_tv_movies, 24);
        homeViewIds.put(com.cydelin.R.id.rv_trending, 25);
        homeViewIds.put(com.cydelin.R.id.maxNativeAds, 26);
        homeViewIds.put(com.cydelin.R.id.fl_adplaceholder, 27);
        homeViewIds.put(com.cydelin.R.id.rv_recommended, 28);
        homeViewIds.put(com.cydelin.R.id.rv_series_recents, 29);
        homeViewIds.put(com.cydelin.R.id.rv_animes_linear, 30);
        homeViewIds.put(com.cydelin.R.id.rv_animes, 31);
        homeViewIds.put(com.cydelin.R.id.rv_newthisweek, 32);
        homeViewIds.put(com.cydelin.R.id.bottom_sheet, 33);
        homeViewIds.put(com.cydelin.R.id.progress_bar, 34);
        homeViewIds.put(com.cydelin.R.id.restartApp2, 35);
        homeViewIds.put(com.cydelin.R.id.view_mantenance_mode, 36);
        homeViewIds.put(com.cydelin.R.id.movie_image, 37);
        homeViewIds.put(com.cydelin.R.id.mantenance_mode_message, 38);
        homeViewIds.put(com.cydelin.R.id.restartApp, 39);
        homeViewIds.put(com.cydelin.R.id.close_status, 40);
        homeViewIds.put(com.cydelin.R.id.view_plans, 41);
        homeViewIds.put(com.cydelin.R.id.recycler_view_plans, 42);
        homeViewIds.put(com.cydelin.R.id.close_plans, 43);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 44-slot array from the inflated tree before the private
        // constructor reads it.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 44, includeLayouts, homeViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, in that constructor's parameter
        // order rather than slot order. For example, the first view argument is bindings[1] and
        // the third is bindings[12]. A slot that holds another type throws ClassCastException
        // here.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[33],
                (ImageView) bindings[12], (RelativeLayout) bindings[3], (ImageView) bindings[9],
                (DrawerLayout) bindings[0], (FrameLayout) bindings[27], (CircleIndicator2) bindings[8],
                (LinearLayout) bindings[14], (LinearLayout) bindings[10], (ImageView) bindings[11],
                (TextView) bindings[38], (FrameLayout) bindings[26], (TextView) bindings[16],
                (ProgressBar) bindings[34], (Button) bindings[39], (Button) bindings[35],
                (RecyclerView) bindings[31], (RecyclerView) bindings[13], (RecyclerView) bindings[20],
                (RecyclerView) bindings[23], (RecyclerView) bindings[7], (RecyclerView) bindings[32],
                (RecyclerView) bindings[17], (RecyclerView) bindings[28], (RecyclerView) bindings[29],
                (RecyclerView) bindings[25], (RecyclerView) bindings[24], (NestedScrollView) bindings[6],
                (SwipeRefreshLayout) bindings[5], (MainToolbarBinding) bindings[2], (FrameLayout) bindings[36],
                (FrameLayout) bindings[41]);
        // Clears the tags these two views carried while mapBindings located them.
        this.app.setTag(null);
        this.emptyView.setTag(null);
        // The included toolbar binding is owned by this binding.
        ViewDataBinding toolbarBinding = this.inToolbar;
        // Registers the toolbar as a child binding, so it follows this binding's lifecycle and
        // dirty-state handling.
        setContainedBinding(toolbarBinding);
        // Stores this binding on the root, so a later lookup on the same view finds it instead of
        // mapping again.
        root.setTag(com.cydelin.R.id.dataBinding, this);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared so the toolbar flushes its own pending work in the same
        // pass.
        executeBindingsOn(inToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock: this binding can be clean while the toolbar still has work.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for this binding's own full invalidation. Bit 1 is kept for toolbar
            // changes reported through onChangeToolbarInclude.
            mDirtyFlags = 2L;
        }
        // The toolbar is marked before requestRebind() is called, so both run in the same pass.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, namely the included toolbar. Other ids fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((MainToolbarBinding) object, fieldId);
        }
        return false;
    }

    // Field id 0 means every property of the included toolbar changed.
    private boolean onChangeToolbarInclude(MainToolbarBinding toolbarBinding, int fieldId) {
        // Other field ids return false, which signals that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
