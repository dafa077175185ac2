/*
 * Adapter for download rows that reports no items, so RecyclerView never binds one. Creating a
 * holder inflates item_download into a DownloadItemBinding and wraps its root.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.databinding.DownloadItemBinding;

public final class DownloadAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached, since RecyclerView attaches it when
        // laying out.
        DownloadItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false, null);
        return new DownloadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Never reached: the adapter reports no items.
        throw null;
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is not stored; only its root view reaches the holder.
         */
        public DownloadViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
