/*
 * Finds the views of a suggestion item card and hands them to MovieItemBinding3; there are no
 * bound variables. mapBindings fills twelve slots: slot 0 is the CardView and the id table places
 * the eleven named views into slots 1 to 11. invalidateAll sets a single dirty flag, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

public final class SuggestItemBinding extends MovieItemBinding3 {

  public static final SparseIntArray sViewsWithIds;
  static {
  	sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageBackground, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.substitle, 3);
    sViewsWithIds.put(R.id.info, 4);
    sViewsWithIds.put(R.id.eptitle, 5);
    sViewsWithIds.put(R.id.viewMovieViews, 6);
    sViewsWithIds.put(R.id.mgenres, 7);
    sViewsWithIds.put(R.id.linearrating, 8);
    sViewsWithIds.put(R.id.view_movie_rating, 9);
    sViewsWithIds.put(R.id.rating_bar, 10);
    sViewsWithIds.put(R.id.epoverview, 11);
  }

  // Dirty flag
  public long mDirtyFlags = -1;

  public SuggestItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  /**
   * Other slots by position: slot 9 (view_movie_rating) becomes ratingText, slot 6
   * (viewMovieViews) becomes viewsView and slot 3 (substitle) becomes typeText. Slot 4 (info)
   * becomes infoLayout and is passed as a plain View.
   */
  private SuggestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map by position onto MovieItemBinding3's parameters. For example, slot 11 becomes
    // overviewText and slot 5 becomes titleText.
    super(bindingComponent, root
      , (TextView) bindings[11]
      , (TextView) bindings[5]
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[8]
      , (TextView) bindings[7]
      , (AppCompatRatingBar) bindings[10]
      , (CardView) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[9]
      , (TextView) bindings[6]
      , (View) bindings[4]
      );
    // The card in slot 0 gets a layout tag string rather than a null tag. The root is then tagged
    // with this binding.
    this.itemLayout.setTag("layout/item_suggest2_0");
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. executeBindings resets it without changing any view.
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
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
