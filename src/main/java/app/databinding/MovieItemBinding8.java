/*
 * Binds a movie row layout that declares no variables. mapBindings collects eight slots: the play
 * button (3) and the cover (2) go to the parent constructor, and the root frame (0) is kept here.
 * The root is tagged with this binding before invalidateAll runs. The single dirty flag, guarded
 * by the instance lock, goes from -1 to 1 in the constructor and to 0 on each executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

public final class MovieItemBinding8 extends RowPlayerMoviesListBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.epLayout, 1);
    viewsWithIds.put(R.id.epcover, 2);
    viewsWithIds.put(R.id.mPlay, 3);
    viewsWithIds.put(R.id.PlayButtonIcon, 4);
    viewsWithIds.put(R.id.movieName, 5);
    viewsWithIds.put(R.id.movieGenre, 6);
    viewsWithIds.put(R.id.epoverview, 7);
  }

  public final FrameLayout frameLayout;
  public long dirtyFlags = -1;

  public MovieItemBinding8(DataBindingComponent bindingComponent, View root) {
    // Eight slots; the root FrameLayout (0), the cover (2) and the play button (3) are read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private MovieItemBinding8(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    // The parent takes the play button before the cover, the reverse of their slot order.
    super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[2]);
    this.frameLayout = ((FrameLayout) bindings[0]);
    // Clears the root frame's tag once it is held in a field.
    this.frameLayout.setTag(null);
    // Lets the binding be fetched from the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // The only state change; no view is updated.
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

  /**
   * Sets the flag to 1 under the lock, then calls requestRebind() outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Every id returns false, so no observed change triggers a rebind.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
