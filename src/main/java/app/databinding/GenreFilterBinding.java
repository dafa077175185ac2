/*
 * Concrete binding for a layout that declares no variables. The public constructor has mapBindings
 * walk the inflated tree into a 15-slot array using the id-to-slot table. The private constructor
 * then casts those slots into the base class's fields and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * Because nothing is bound, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelin.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public final class GenreFilterBinding extends SearchResultsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 14, all ids of the app's R. Each slot
    // number must match the index cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.main_content, 4);
    sViewsWithIds.put(R.id.swipe_container, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.planets_spinner, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.noMoviesFound, 9);
    sViewsWithIds.put(R.id.noResults, 10);
    sViewsWithIds.put(R.id.text_view_select_another_genre, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.filter_btn, 13);
    sViewsWithIds.put(R.id.selected_genre, 14);
  }

  /**
   * Starts at -1, every bit set, so hasPendingBindings reports true until the first
   * executeBindings. The constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1;

  public GenreFilterBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is one past the highest slot, 14, because slot 0 holds the layout root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private GenreFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order; for example,
    // slot 13 comes second. Each cast throws ClassCastException if the view at that id has another
    // type.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[13],
        (LinearLayout) bindings[9], (TextView) bindings[10], (SmartMaterialSpinner) bindings[7],
        (ProgressBar) bindings[12], (RecyclerView) bindings[8], (NestedScrollView) bindings[6],
        (TextView) bindings[14], (SwipeRefreshLayout) bindings[5], (TextView) bindings[11]);
    // Views of the layout that the base binding keeps no field for
    AppBarLayout appBar = (AppBarLayout) bindings[1];
    ImageView logoImageTop = (ImageView) bindings[3];
    CoordinatorLayout mainContent = (CoordinatorLayout) bindings[4];
    Toolbar toolbar = (Toolbar) bindings[2];
    // Once mapBindings has run, the layout tag on the root is no longer read, so it is cleared.
    // The binding is then stored under R.id.dataBinding so DataBindingUtil.getBinding(root) can
    // return it.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit this binding uses. Any nonzero value means a rebind is
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to push to views. Clearing the flag is what makes hasPendingBindings
        // return false afterwards.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
