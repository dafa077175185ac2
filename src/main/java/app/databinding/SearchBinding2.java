/*
 * Finds the views of the search screen and hands them to SearchBinding; there are no bound
 * variables. mapBindings fills fourteen slots. Slot 0 is the root FrameLayout, and the id table
 * places the toolbar, search field, clear button, progress bar, scroll view, no-results block, a
 * title, the movie row, the results title, the search layout, the search list, the suggestions row
 * and the suggestions list into slots 1 to 13. invalidateAll sets a single dirty flag and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

public final class SearchBinding2 extends SearchBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
  	sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.bt_clear, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.noResults, 6);
    sViewsWithIds.put(R.id.movietitle, 7);
    sViewsWithIds.put(R.id.linear_movies, 8);
    sViewsWithIds.put(R.id.titlesResult, 9);
    sViewsWithIds.put(R.id.search_layout, 10);
    sViewsWithIds.put(R.id.rv_search, 11);
    sViewsWithIds.put(R.id.linear_suggested, 12);
    sViewsWithIds.put(R.id.rv_suggested, 13);
  }

  // Dirty flag
  public long mDirtyFlags = -1;

  public SearchBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows SearchBinding's parameters, not the slots. Slot 3, the clear ImageButton,
    // comes first and slot 0, the root FrameLayout, second. Slots 7 and 10 are not passed on.
    super(bindingComponent, root
      , (ImageButton) bindings[3]
      , (FrameLayout) bindings[0]
      , (EditText) bindings[2]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[6]
      , (ProgressBar) bindings[4]
      , (RecyclerView) bindings[11]
      , (RecyclerView) bindings[13]
      , (NestedScrollView) bindings[5]
      , (TextView) bindings[9]
      , (Toolbar) bindings[1]
      );
    this.rootContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. With no expressions, executeBindings just resets it and no view is
      // changed.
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
