package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

public final class CommentDialogBinding extends DismissClickListener {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.relative_layout_comment_back, 1);
    viewsWithIds.put(R.id.comment_total, 2);
    viewsWithIds.put(R.id.bt_close, 3);
    viewsWithIds.put(R.id.image_view_comment_dialog_empty, 4);
    viewsWithIds.put(R.id.rv_comments, 5);
    viewsWithIds.put(R.id.no_comment_found, 6);
    viewsWithIds.put(R.id.comment_message, 7);
    viewsWithIds.put(R.id.add_comment_btn, 8);
  }

  /**
   * Starts at -1, all 64 bits set; the constructor's call to invalidateAll() replaces it with 1.
   */
  public long dirtyFlags = -1;

  public CommentDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 for the root RelativeLayout, plus indices 1 to 8 from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  private CommentDialogBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    super(bindingComponent, root);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the lock but returned after the lock is released, so a concurrent invalidateAll()
    // or executeBindings() can change it straight away.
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
    requestRebind();
  }

  /**
   * No observable fields, so every localFieldId, known or not, returns false.
   */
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
