/*
 * Binds an episode item layout that declares no variables. mapBindings collects seven views: slots
 * 1 and 4 go to the parent constructor, and slot 0 is kept here as the root frame. The root view
 * is tagged with this binding before invalidateAll marks it dirty and requests a rebind.
 * executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

public final class EpisodeItemBinding extends EpisodeBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.epLayout, 1);
    viewsWithIds.put(R.id.epcover, 2);
    viewsWithIds.put(R.id.mPlay, 3);
    viewsWithIds.put(R.id.view_islive, 4);
    viewsWithIds.put(R.id.eptitle, 5);
    viewsWithIds.put(R.id.epoverview, 6);
  }

  /**
   * Root of the layout, taken from slot 0.
   */
  public final FrameLayout frameLayout;

  public long dirtyFlags = -1;

  public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private EpisodeItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    // Slot 1 is the epLayout relative layout, and slot 4 is the view_islive text.
    super(bindingComponent, root, (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        );
    // Assigned after super returns, since Java runs the parent constructor before any field of
    // this class can be set.
    this.frameLayout = ((FrameLayout) bindings[0]);
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flag goes from -1 to 1 here.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Nothing to bind, so resetting the flag is the whole rebind.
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
    synchronized (this) {
      dirtyFlags = 1;
    }
    // Called outside the lock, after the flag is already 1.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
