package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f;

import com.cydelin.R;

public final class MovieItemBinding8 extends DismissClickListener {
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

  public MovieItemBinding8(f bindingComponent, View root) {
    // Eight slots; only slot 0, the root FrameLayout, is read below.
    this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 8, null, viewsWithIds));
  }

  private MovieItemBinding8(f bindingComponent, View root,
                            Object[] bindings) {
    super(bindingComponent, root);
    // Assigned after super() returns, so it is still null while the base constructor runs.
    this.frameLayout = ((FrameLayout) bindings[0]);
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    r();
  }

  @Override
  public void l() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean o() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the flag to 1 under the lock, then calls B() outside it.
   */
  @Override
  public void r() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    B();
  }

  @Override
  public boolean y(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
