/*
 * Finds the views of a history item layout and hands them to SplashLoaderBinding; there are no
 * bound variables. mapBindings fills nine slots: slot 0 is the ConstraintLayout root, and the id
 * table puts the card frame, image, progress bar, time row, remaining-time text, delete button,
 * info view and title into slots 1 to 8. The one dirty flag is cleared by executeBindings without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

public final class HistoryItemBinding extends SplashLoaderBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
  	sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.resume_progress_bar, 3);
    sViewsWithIds.put(R.id.lineaTime, 4);
    sViewsWithIds.put(R.id.timeRemaning, 5);
    sViewsWithIds.put(R.id.deleteFromHistory, 6);
    sViewsWithIds.put(R.id.infoHistory, 7);
    sViewsWithIds.put(R.id.movietitle, 8);
  }

  // Dirty flag
  public long mDirtyFlags = -1;

  public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super call does not follow slot order. For example, slot 6, the delete ImageView, goes
    // second and slot 0, the root, goes seventh.
    super(bindingComponent, root
      , (FrameLayout) bindings[1]
      , (ImageView) bindings[6]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[4]
      , (TextView) bindings[8]
      , (ProgressBar) bindings[3]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[5]
      );
    // Clears the tag on the inherited root field, then tags the root passed in with this binding
    // so it can be looked up later.
    this.root.setTag(null);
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
