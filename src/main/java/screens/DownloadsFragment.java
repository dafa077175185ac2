package screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadItemBinding;
import app.download2.DownloadController;
import app.ui.dialogs.AddDownloadDialog;
import app.databinding.DownloadListBaseBinding;
import app.downloadinfo.DownloadTaskInfo;
import com.applovin.exoplayer2.a.s_2;
import dialogs.BaseAlertDialog;
import q6.DownloadEntry;

/**
 * The main screen's downloads tab (BaseActivity shows it offline, from the bottom navigation and from
 * the download notifications): the download manager's downloads, newest first, each with its title,
 * progress and state, kept up to date from the database the download controller writes to; the empty
 * view shows while there are none. A tap opens a finished download, pauses a running one and runs
 * any other (resume, retry); a long press asks whether to delete it. Its add button opens the
 * add-download dialog, empty, for a link.
 */
public class DownloadsFragment extends Fragment {

    public static final String DELETE_DIALOG_TAG = "delete_download_dialog";

    public DownloadListBaseBinding binding;
    public final DownloadsAdapter adapter = new DownloadsAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new downloadlist.DownloadListViewModel(DownloadController.getInstance(requireContext()));
        deleteDialog = (androidx.fragment.app.DialogFragment) getChildFragmentManager().findFragmentByTag(DELETE_DIALOG_TAG);
        // the delete dialog's buttons (a.s_2 kind 7 keeps the events of this tag)
        disposables.add(BaseAlertDialog.events.subscribe(new s_2(this, 7)));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, container, false);
        binding.downloadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.downloadList.setAdapter(adapter);
        binding.downloadList.setEmptyView(binding.emptyView);
        binding.getRoot().findViewById(R.id.add_download).setOnClickListener(v -> AddDownloadDialog.newInstance(null, null).show(getParentFragmentManager(), AddDownloadDialog.TAG));
        // Room delivers again after every change the controller saves (new, progress, finished,
        // deleted); each delivery goes through the list's filter and order (a.s_2's list function,
        // which works on the calling thread) to the adapter.
        AppDatabase.getInstance(requireContext()).entryDao().observeAll()
                .observe(getViewLifecycleOwner(), entries -> ((io.reactivex.Single<List>) new s_2(this, 6).apply(entries)).subscribe(adapter::setItems));
        return binding.getRoot();
    }

    /** A finished download opens in the app the system picks; a running one pauses; any other one runs. */
    public void onDownloadClicked(DownloadTaskInfo info) {
        if (info.statusCode == DownloadTaskInfo.STATUS_SUCCESS) {
            openFile(info);
        } else if (viewModel.engine.runningTasks.containsKey(info.id)) {
            viewModel.engine.pauseTask(info.id);
        } else {
            viewModel.engine.runTask(info.id);
        }
    }

    private void openFile(DownloadTaskInfo info) {
        Uri uri = "file".equals(info.dirPath.getScheme())
                ? FileProvider.getUriForFile(requireContext(), "com.cydelin.provider", new File(info.dirPath.getPath(), info.fileName))
                : viewModel.engine.repo.storage.getFileUri(info.dirPath, info.fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, info.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), getString(R.string.fetch_error_default_fmt, info.fileName), Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks whether to delete the download, and its file with it; a.s_2 kind 7 acts on the answer. */
    public void askDelete(DownloadTaskInfo info) {
        if (getChildFragmentManager().findFragmentByTag(DELETE_DIALOG_TAG) != null) {
            return;
        }
        downloadToDelete = info;
        deleteDialog = BaseAlertDialog.newInstance(info.title != null ? info.title : info.fileName, null,
                R.layout.dialog_delete_download, getString(R.string.remove_confirm_db), getString(R.string.cancel), false);
        deleteDialog.show(getChildFragmentManager(), DELETE_DIALOG_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.downloadList.setAdapter(null);
        binding = null;
    }

    /** Rows of R.layout.item_download: its first text shows the title, its bar the progress, download_status the state. */
    public static final class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {
        private final List<DownloadEntry> items = new ArrayList<>();
        private final DownloadsFragment fragment;

        public DownloadsAdapter(DownloadsFragment fragment) {
            this.fragment = fragment;
        }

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
            holder.status.setText(status(holder.itemView.getContext(), entry));
            holder.itemView.setOnClickListener(v -> fragment.onDownloadClicked(info));
            holder.itemView.setOnLongClickListener(v -> {
                fragment.askDelete(info);
                return true;
            });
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

        private static String status(android.content.Context context, DownloadEntry entry) {
            DownloadTaskInfo info = entry.info;
            switch (info.statusCode) {
                case DownloadTaskInfo.STATUS_SUCCESS:
                    return context.getString(R.string.downloads_completed_la);
                case DownloadTaskInfo.STATUS_PAUSED:
                    return context.getString(R.string.download_paused_la);
                case DownloadTaskInfo.STATUS_PENDING:
                    return context.getString(R.string.downloads_queue_la);
                case DownloadTaskInfo.STATUS_RUNNING:
                    return info.totalBytes > 0 ? entry.downloadedBytes() * 100 / info.totalBytes + "%" : "";
                case DownloadTaskInfo.STATUS_WAITING_TO_RETRY:
                case DownloadTaskInfo.STATUS_WAITING_FOR_NETWORK:
                    return context.getString(R.string.retry_lm);
                default:
                    return context.getString(R.string.fetch_error_default_fmt, info.statusMsg != null ? info.statusMsg : String.valueOf(info.statusCode));
            }
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public final DownloadItemBinding binding;
            public final TextView title;
            public final ProgressBar progress;
            public final TextView status;

            public ViewHolder(DownloadItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // item_download gives the title and the bar no ids: the first text and the one bar.
                this.title = find(binding.getRoot(), TextView.class);
                this.progress = find(binding.getRoot(), ProgressBar.class);
                this.status = binding.getRoot().findViewById(R.id.download_status);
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
