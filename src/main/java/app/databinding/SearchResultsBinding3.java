/*
 * Binds a search results layout that declares no variables. mapBindings fills four slots, and the
 * root constraint layout, the noMoviesFound linear layout and the recycler view are passed to the
 * parent. The root is then tagged with this binding, and invalidateAll marks it dirty and asks for
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

public final class SearchResultsBinding3 extends NetworksBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recyclerView, 1);
    viewsWithIds.put(R.id.noMoviesFound, 2);
    viewsWithIds.put(R.id.noResults, 3);
  }

  public long dirtyFlags = -1;

  public SearchResultsBinding3(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private SearchResultsBinding3(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // The order is root (0), noMoviesFound (2), then recyclerView (1).
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    // container is the root constraint layout from slot 0.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the flag goes from -1 to 1 only once the fields are set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Clearing the flag is all a rebind does.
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
