/*
 * Binds a comment row layout that declares no variables. The public constructor asks mapBindings
 * for eight slots, indexed by viewsWithIds. The private constructor casts them to the parent's
 * view types, tags the root with this binding and calls invalidateAll. Dirty state is one long
 * guarded by the instance lock, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding extends ProfileHeaderBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.card_view_category_status, 1);
    viewsWithIds.put(R.id.image_view_comment_iten, 2);
    viewsWithIds.put(R.id.text_view_name_item_comment, 3);
    viewsWithIds.put(R.id.time_report, 4);
    viewsWithIds.put(R.id.text_view_time_item_comment, 5);
    viewsWithIds.put(R.id.more_comment_options, 6);
    viewsWithIds.put(R.id.text_view_content_item_comment, 7);
  }

  public long dirtyFlags = -1;

  public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private CommentItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: card (1), circle image (2),
    // options image (6), root (0), name (3), time text (5), then the time-report row (4).
    super(bindingComponent, root, (CardView) bindings[1]
        , (CircleImageView) bindings[2]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        );
    ((RelativeLayout) this.fourth).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Leaves every view as it is; there is nothing to bind.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is 1 after invalidateAll and 0 after executeBindings.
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
    // Called outside the lock, so scheduling does not hold this binding's monitor.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No field is observed, so every change is ignored.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
