/*
 * Holds the download list's views for subclasses. Subclasses pass them in a fixed order: the list,
 * the empty container, the completed title, the queue title, the completed message and the queue
 * message.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelin.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class DownloadListBaseBinding
  extends ViewDataBinding
{
  public final TextView completedEmptyMessage;
  public final TextView completedTitle;
  public final LinearLayout emptyView;
  public final EmptyRecyclerView downloadList;
  public final TextView queueEmptyMessage;
  public final TextView queueTitle;
  
  public DownloadListBaseBinding(Object paramObject, View paramView, EmptyRecyclerView paramEmptyRecyclerView, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    // The 0 is the count of observable local fields, so none are tracked.
    super(paramObject, paramView, 0);
    downloadList = paramEmptyRecyclerView;
    emptyView = paramLinearLayout;
    completedTitle = paramTextView1;
    queueTitle = paramTextView2;
    completedEmptyMessage = paramTextView3;
    queueEmptyMessage = paramTextView4;
  }
}
