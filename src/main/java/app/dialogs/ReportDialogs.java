package app.dialogs;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of downloads ({@link ReportData} rows: name and size). A tap on a row goes to the
 * {@link ReportListener}; a long tap opens the row's menu (R.menu.download_item_popup: details,
 * share, share link, delete), whose choice goes to the {@link OnReportClickListener}. The nested
 * listener types are what the screens that show the list implement.
 */
public class ReportDialogs extends RecyclerView.Adapter<ReportDialogs.ItemViewHolder> {

    /** A menu item of a row was chosen (itemId is the menu item's id). */
    public interface OnReportClickListener {
        void onReportClick(int itemId, ReportData data);
    }

    public interface OptionListener {
        void onOptionSelected(int itemId, ReportData data);
    }

    /** A screen that shows a row's menu itself and gets the chosen item. */
    public interface DownloadMenuOwner extends OptionListener {
    }

    /** A row was tapped. */
    public interface ReportListener {
        void onReport(ReportData data);
    }

    public interface OnReportListener {
        void onReport(ReportData data);
    }

    public interface ResultCallback {
        void onResult(ReportData data);
    }

    /** The position of a row being handled. */
    public static final class ItemState {
        public static int index = RecyclerView.NO_POSITION;
    }

    public static final class ReportHolder {
        public static int position = RecyclerView.NO_POSITION;
    }

    /** The kind of view of a download row. */
    public static final class DownloadViewHolder {
        public static final int VIEW_TYPE = 0;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;
        public OnReportClickListener listener;

        ItemViewHolder(LinearLayout row, TextView name, TextView size) {
            super(row);
            this.name = name;
            this.size = size;
        }
    }

    private final List<ReportData> items = new ArrayList<>();
    public ReportListener clickListener;
    public OnReportClickListener menuListener;

    public ReportDialogs() {
    }

    public ReportDialogs(ReportListener clickListener, OnReportClickListener menuListener) {
        this.clickListener = clickListener;
        this.menuListener = menuListener;
    }

    /** Shows these rows instead of the current ones. */
    public void setItems(List<ReportData> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Same as {@link #setItems}. */
    public void setReports(List<ReportData> list) {
        setItems(list);
    }

    public ReportData getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return DownloadViewHolder.VIEW_TYPE;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        TextView size = new TextView(parent.getContext());
        row.addView(name);
        row.addView(size);
        ItemViewHolder holder = new ItemViewHolder(row, name, size);
        holder.listener = menuListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ReportData data = items.get(position);
        holder.name.setText(data.info.name);
        holder.size.setText(data.info.size >= 0 ? Formatter.formatFileSize(holder.itemView.getContext(), data.info.size) : "");
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onReport(data);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.download_item_popup);
            popup.setOnMenuItemClickListener(item -> {
                if (holder.listener != null) {
                    holder.listener.onReportClick(item.getItemId(), data);
                }
                return true;
            });
            popup.show();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
