/*
 * Wraps an inflated episode row of the player. The static id table tells mapBindings which array
 * slot each child view goes into, and the private constructor passes the seven slots to the base
 * class and marks the binding dirty. executeBindings only clears that mark, because the layout
 * binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

/**
 * Concrete binding of row_player_episodes: slot 0 is the root, slots 1 to 6 come from the ids.
 */
public final class LoadingItemBindingImpl extends LoadingItemBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.episode_poster, 1);
    sViewsWithIds.put(R.id.episode_number, 2);
    sViewsWithIds.put(R.id.episode_name, 3);
    sViewsWithIds.put(R.id.episode_duration, 4);
    sViewsWithIds.put(R.id.episode_loading, 5);
    sViewsWithIds.put(R.id.episode_status, 6);
  }

  public LoadingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids in the table; an id missing from the inflated layout
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LoadingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the slots go in ascending order, root first. The casts fix each slot's expected view
    // type, so episode_loading, for example, must stay a ProgressBar in the layout or construction
    // fails.
    super(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6]);
    // Clears the root's plain tag once mapBindings has read it; setRootTag keeps the binding under
    // a separate tag id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
