/*
 * Adapter with no items. getItemCount returns 0, so RecyclerView never asks it to bind a row.
 * onCreateViewHolder inflates an ItemBinding row when it is called, while onBindViewHolder throws
 * a NullPointerException after checking the holder's adapter reference.
 */
package app.featured;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.databinding.ItemBinding;

public final class PlaceholderAdapter extends RecyclerView.Adapter {

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public final PlaceholderAdapter adapter;

        public PlaceholderViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.adapter = PlaceholderAdapter.this;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceholderViewHolder viewHolder = (PlaceholderViewHolder) holder;
        // Fails with a NullPointerException if the holder has no adapter reference.
        Objects.requireNonNull(viewHolder.adapter);
        // This adapter has no items, so binding is never expected
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemBinding b = ItemBinding.inflate(from, parent);
        return new PlaceholderViewHolder(b);
    }

    @Override
    public final int getItemCount() {
        // This zero is what keeps onBindViewHolder from being reached; any positive count would
        // make binding throw.
        return 0;
    }
}
