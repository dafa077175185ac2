package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadItemBinding;
import app.databinding.DownloadListBaseBinding;
import app.downloadinfo.DownloadTaskInfo;
import q6.DownloadEntry;

/**
 * The main screen's downloads tab (BaseActivity shows it offline and from the bottom navigation): the
 * download manager's downloads, oldest first, each with its title and progress, kept up to date from
 * the database the download controller writes to; the empty view shows while there are none.
 */
public class DownloadsFragment extends Fragment {

    public DownloadListBaseBinding binding;
    public final DownloadsAdapter adapter = new DownloadsAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, container, false);
        binding.downloadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.downloadList.setAdapter(adapter);
        binding.downloadList.setEmptyView(binding.emptyView);
        // Room runs the query off the main thread and delivers again after every change the
        // controller saves (new, progress, finished, deleted).
        AppDatabase.getInstance(requireContext()).entryDao().observeAll()
                .observe(getViewLifecycleOwner(), adapter::setItems);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.downloadList.setAdapter(null);
        binding = null;
    }

    /** Rows of R.layout.item_download: its text shows the title, its bar the progress. */
    public static final class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {
        private final List<DownloadEntry> items = new ArrayList<>();

        public void setItems(List<DownloadEntry> entries) {
            items.clear();
            if (entries != null) {
                items.addAll(entries);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DownloadItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false, null);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DownloadEntry entry = items.get(position);
            DownloadTaskInfo info = entry.info;
            String name = info.title != null && !info.title.isEmpty() ? info.title : info.fileName;
            if (name != null && !name.isEmpty()) {
                holder.title.setText(name);
            } else {
                holder.title.setText(R.string.download_item_title_db);
            }
            if (info.statusCode == DownloadTaskInfo.STATUS_SUCCESS) {
                holder.progress.setIndeterminate(false);
                holder.progress.setMax(100);
                holder.progress.setProgress(100);
            } else if (info.totalBytes > 0) {
                holder.progress.setIndeterminate(false);
                holder.progress.setMax(100);
                holder.progress.setProgress((int) Math.min(100, entry.downloadedBytes() * 100 / info.totalBytes));
            } else {
                // size unknown (or not yet known): the layout's running bar
                holder.progress.setIndeterminate(true);
            }
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public final DownloadItemBinding binding;
            public final TextView title;
            public final ProgressBar progress;

            public ViewHolder(DownloadItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // item_download gives its views no ids: one title text and one progress bar.
                this.title = find(binding.getRoot(), TextView.class);
                this.progress = find(binding.getRoot(), ProgressBar.class);
            }

            private static <V extends View> V find(View view, Class<V> type) {
                if (type.isInstance(view)) {
                    return type.cast(view);
                }
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        V found = find(group.getChildAt(i), type);
                        if (found != null) {
                            return found;
                        }
                    }
                }
                return null;
            }
        }
    }

    /** The delete-download dialog on show and the download it asks about (a.s_2 kind 7 handles its buttons). */
    public androidx.fragment.app.DialogFragment deleteDialog;
    public DownloadTaskInfo downloadToDelete;

    /** The list's engine and order, and which downloads it shows (a.s_2's list function). */
    public downloadlist.DownloadListViewModel viewModel;
    public io.reactivex.functions.Predicate<Object> downloadFilter = item -> true;

    /**
     * Subscriptions of the list's actions (the multi-select delete of ActionDispatcher2 kind 5, the
     * reload of app.dispatch.CallbackDispatcher kind 5), released with the fragment.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /** The selection mode on show, if any; ended after a multi-select delete. */
    public androidx.appcompat.view.ActionMode actionMode;

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
