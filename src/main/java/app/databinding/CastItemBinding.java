package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f;

import com.cydelin.R;

public final class CastItemBinding extends ConstraintFrameBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.cardView, 1);
    viewsWithIds.put(R.id.itemCastImage, 2);
    viewsWithIds.put(R.id.mgenres, 3);
    viewsWithIds.put(R.id.casttitle, 4);
  }

  public long dirtyFlags = -1;

  public CastItemBinding(f bindingComponent, View root) {
    // Five slots: root ConstraintLayout at 0, ids at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 5, null, viewsWithIds));
  }

  private CastItemBinding(f bindingComponent, View root,
                          Object[] bindings) {
    // Slot 1, the view with id cardView, must be a FrameLayout for this cast to succeed.
    super(bindingComponent, root, (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // constraintLayout is the root from slot 0.
    this.constraintLayout.setTag(null);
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
