/*
 * Concrete binding for a six-slot item layout with no variables. mapBindings fills slots 0 to 5
 * from the id table, and the private constructor casts them into the base class's fields. The
 * dirty-flag methods share mDirtyFlags under the object's lock, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class MovieItemBinding4 extends GridItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.hasNewEpisodesDub, 3);
    sViewsWithIds.put(R.id.hasNewEpisodesLeg, 4);
    sViewsWithIds.put(R.id.movietitle, 5);
  }

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings runs.
   */
  public long mDirtyFlags = -1;

  public MovieItemBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MovieItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: slot 1 goes first and slot 0, the root
    // ConstraintLayout, goes last. A view of another type at any of these ids throws
    // ClassCastException here.
    super(bindingComponent, root, (FrameLayout) bindings[1], (LinearLayout) bindings[3],
        (LinearLayout) bindings[4], (GridItemImageView) bindings[2], (TextView) bindings[5],
        (ConstraintLayout) bindings[0]);
    this.itemRoot.setTag(null);
    // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) returns this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
