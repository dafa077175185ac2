/*
 * Binds the empty-state download list layout. Five views come from the id map, the list from slot
 * 1 and the root FrameLayout from slot 0. The only binding work is a bottom padding on the list,
 * applied when executeBindings runs after invalidateAll has set bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class DownloadEmptyBinding
  extends DownloadListBaseBinding
{
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;
  public final FrameLayout frameRoot;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.empty_view_download_list, 2);
    viewIdMap.put(R.id.fragment_title_download_completed, 3);
    viewIdMap.put(R.id.fragment_title_download_queue, 4);
    viewIdMap.put(R.id.message_completed_downloads_empty, 5);
    viewIdMap.put(R.id.message_queue_downloads_empty, 6);
  }
  
  public DownloadEmptyBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Seven slots: 0 is the root, 1 the list, and 2 to 6 come from viewIdMap.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, viewIdMap));
  }
  
  private DownloadEmptyBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (EmptyRecyclerView)bindings[1], (LinearLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6]);
    downloadList.setTag(null);
    frameRoot = (FrameLayout)bindings[0];
    frameRoot.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Only invalidateAll sets bit 1, so the padding is applied on the first pass and after each
    // full invalidation, not on every pass.
    if ((l & 1L) != 0L)
    {
      View localView = downloadList;
      float f = localView.getResources().getDimension(R.dimen.fab_size);
      // The padding is fab_size plus fab_margin, both in pixels as getDimension returns them. For
      // example, 56 and 16 give a bottom padding of 72.
      ViewBindingAdapter.setPaddingBottom(localView, downloadList.getResources().getDimension(R.dimen.fab_margin) + f);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
