/*
 * Binds a movie detail screen layout that declares no variables. The public constructor has
 * mapBindings fill twenty-four slots from the root using viewsWithIds. The private constructor
 * casts seventeen of them to the types the parent constructor expects, clears the root's tag,
 * stores this binding on the root and marks everything dirty. The dirty flag is the only state and
 * is guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

public final class MovieDetailBinding5 extends MovieDetailBaseBinding3 {
  public static final SparseIntArray viewsWithIds;

  static {
    // Values are slot indices in the array passed to the constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.myCoordinatorLayout, 1);
    viewsWithIds.put(R.id.image_movie_poster, 2);
    viewsWithIds.put(R.id.item_detail_container, 3);
    viewsWithIds.put(R.id.resumeLinear, 4);
    viewsWithIds.put(R.id.epResumeTitle, 5);
    viewsWithIds.put(R.id.timeRemaning, 6);
    viewsWithIds.put(R.id.movie_premuim, 7);
    viewsWithIds.put(R.id.text_movie_title, 8);
    viewsWithIds.put(R.id.view_movie_views, 9);
    viewsWithIds.put(R.id.actor_type, 10);
    viewsWithIds.put(R.id.birthday, 11);
    viewsWithIds.put(R.id.text_overview_label, 12);
    viewsWithIds.put(R.id.twitter, 13);
    viewsWithIds.put(R.id.facebook, 14);
    viewsWithIds.put(R.id.instagram, 15);
    viewsWithIds.put(R.id.filmographieTotal, 16);
    viewsWithIds.put(R.id.recyclerViewCastMovieDetail, 17);
    viewsWithIds.put(R.id.progress_bar, 18);
    viewsWithIds.put(R.id.ad_view_container, 19);
    viewsWithIds.put(R.id.bannerContainerIron, 20);
    viewsWithIds.put(R.id.banner_container, 21);
    viewsWithIds.put(R.id.unity_banner_view_container, 22);
    viewsWithIds.put(R.id.bottom_sheet, 23);
  }

  /**
   * Holds -1 until the constructor runs invalidateAll; 0 means nothing is pending.
   */
  public long dirtyFlags = -1;

  public MovieDetailBinding5(DataBindingComponent bindingComponent, View root) {
    // 24 is one more than the highest mapped index, 23, so slot 0 and every mapped id fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewsWithIds));
  }

  private MovieDetailBinding5(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // Arguments are in the parent's parameter order, not slot order. For example, the first is
    // slot 10 (actor_type), the second is slot 19 (ad_view_container), and the root constraint
    // layout from slot 0 comes sixth.
    super(bindingComponent, root, (TextView) bindings[10]
        , (FrameLayout) bindings[19]
        , (FrameLayout) bindings[20]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[23]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[14]
        , (TextView) bindings[16]
        , (ImageView) bindings[2]
        , (ImageView) bindings[15]
        , (NestedScrollView) bindings[3]
        , (ProgressBar) bindings[18]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[9]
        );
    // rootLayout is the slot-0 constraint layout given to the parent.
    this.rootLayout.setTag(null);
    // Lets the binding be looked up later from the root view.
    root.setTag(R.id.dataBinding, this);
    // Last step, after the parent has set every view field.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // There are no expressions, so clearing the flag is the whole rebind.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Set to 1 rather than 0, so hasPendingBindings() reports true until executeBindings() clears it.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No fields are observed, so any change notification returns false.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
