/*
 * Lets the user walk the file system from a starting folder and answers the caller with a file:
 * URI. The FolderSelection from the intent and the default download path build a
 * FileManagerViewModel, whose nodes LiveData feeds NodeAdapter. A row click comes back to open,
 * which moves to the parent folder, enters a folder or returns a picked file; the bottom button
 * returns the current folder. currentPath on the view model is the shared state that both answers
 * read, and failures become a toast or a single error dialog.
 */
package com.cydelin.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.debugger.ui.a.m_2;
import com.cydelin.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadManagerBinding;
import app.detail.FileManagerViewModel;
import app.detail.FileNode;
import app.detail.FolderSelection;
import app.ui.alerts.MessageDialogFragment;
import storage.ActivityUtils;

/**
 * The download manager's folder (or file) picker. Started with a {@link FolderSelection} under
 * {@link #EXTRA_CONFIG}; answers RESULT_OK with the chosen folder's (or file's) file: URI as data.
 * The folder can be refreshed by pulling down, and a new folder made with the button.
 */
public class FileManagerDialog extends AppCompatActivity {
    public static final String EXTRA_CONFIG = "config";
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_MODE = 0;
    private static final String TAG = "FileManagerDialog";

    public DownloadManagerBinding binding;
    public FileManagerViewModel viewModel;
    /** The "new folder" name dialog while it is shown. */
    public DialogFragment inputNameDialog;
    /** The error dialog while it is shown. */
    public DialogFragment errorReportDialog;
    private final NodeAdapter adapter = new NodeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra an empty FolderSelection is used, and its null label leaves the
        // default title.
        FolderSelection selection = getIntent().getParcelableExtra(EXTRA_CONFIG);
        if (selection == null) {
            selection = new FolderSelection(null, null);
        }
        binding = (DownloadManagerBinding) DataBindingUtil.setContentView(this, R.layout.activity_file_manager);
        viewModel = new FileManagerViewModel(getApplicationContext(), selection,
                ActivityUtils.getFileSystem(this).getDefaultDownloadPath());
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        if (selection.label != null) {
            setTitle(selection.label);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new app.dispatch.CallbackDispatcher(this, 0));
        // Each new listing replaces the rows and ends a pull-to-refresh spinner, so the spinner
        // stops only when a listing arrives.
        viewModel.nodes.observe(this, nodes -> {
            adapter.submit(nodes);
            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        binding.fab.setOnClickListener(new m_2(this, 3));
        binding.materialButton.setOnClickListener(v -> returnResult(false));
        // LiveData delivers to the observer only once the activity is started, so this shows the
        // current value at once. A null value gives an empty list.
        adapter.submit(viewModel.nodes.getValue());
    }

    /** A file of the listing was picked (file mode): the name field shows it. */
    public void onFileSelected() {
        binding.inputLayout.setError(null);
    }

    /**
     * Answers with the current folder. withNewFolder: the folder was just created here, so it is
     * the answer as well.
     */
    public void returnResult(boolean withNewFolder) {
        String path = viewModel.currentPath.get();
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        }
        finish();
    }

    public void showPermissionDenied() {
        Toast.makeText(this, R.string.unable_to_open_folder, Toast.LENGTH_SHORT).show();
    }

    public void onPermissionDenied() {
        showPermissionDenied();
    }

    public void showError(Exception e) {
        viewModel.lastError = e;
        Toast.makeText(this, getString(R.string.fetch_error_io, e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /** Shows the error in a dialog ("error_report_dialog"), once. */
    public void showErrorDialog(Exception e) {
        viewModel.lastError = e;
        String tag = "error_report_dialog";
        // The tag check keeps repeated errors from stacking dialogs. While one dialog is shown,
        // only lastError is updated.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            errorReportDialog = MessageDialogFragment.newInstance(getString(R.string.error),
                    getString(R.string.fetch_error_io, e.getMessage()), 0, getString(R.string.ok), null, true);
            errorReportDialog.show(getSupportFragmentManager(), tag);
        }
    }

    private void open(FileNode node) {
        try {
            // The ".." row moves to the parent of the current folder. At the file-system root
            // getParentFile is null and nothing happens.
            if ("..".equals(node.node)) {
                String current = viewModel.currentPath.get();
                File parent = current == null ? null : new File(current).getParentFile();
                if (parent != null) {
                    // An unreadable folder or file raises SecurityException, which is caught below
                    // and shown as a toast, so the listing and currentPath stay as they were.
                    if (!parent.canRead()) {
                        throw new SecurityException("Permission denied");
                    }
                    viewModel.loadPath(parent.getPath());
                }
            } else if (node.isDirectory()) {
                viewModel.navigateTo(node.node);
            } else if (node.enabled) {
                onFileSelected();
                // The file is resolved against the current folder and returned as a file: URI,
                // which ends the activity.
                File file = new File(viewModel.currentPath.get(), node.node);
                if (!file.canRead()) {
                    throw new SecurityException("Permission denied");
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                finish();
            }
        } catch (SecurityException e) {
            showPermissionDenied();
        } catch (IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            showError(e);
        }
    }

    /** The listing: one row per folder or file, folders and ".." open, files are picked. */
    private final class NodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This holds a copy of the submitted list. submit clears it first, so each call replaces
         * every row and notifyDataSetChanged rebinds them all.
         */
        private final List<FileNode> nodes = new ArrayList<>();

        void submit(List<FileNode> list) {
            nodes.clear();
            if (list != null) {
                nodes.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // simple_list_item_1 has a TextView as its root, which the cast in onBindViewHolder
            // relies on. The empty anonymous class is needed because RecyclerView.ViewHolder is
            // abstract.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FileNode node = nodes.get(position);
            TextView text = (TextView) holder.itemView;
            // Folders other than ".." get a trailing slash, so Music shows as Music/. A file or
            // ".." shows its name unchanged.
            text.setText(node.isDirectory() && !"..".equals(node.node) ? node.node + "/" : node.node);
            text.setEnabled(node.enabled);
            // The listener is set again on every bind, so a recycled row opens the node it now
            // shows. Disabled rows still get a listener, and open decides what happens.
            holder.itemView.setOnClickListener(v -> open(node));
        }

        @Override
        public int getItemCount() {
            return nodes.size();
        }
    }
}
