/*
 * RecyclerView adapter for cast rows that holds no data: the item count is fixed at zero, so
 * RecyclerView has no rows to create or bind. A holder, if created, wraps list_item_cast inflated
 * into a LinearBaseBinding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.prefs.SettingsManager;
import app.databinding.LinearBaseBinding;

public final class CastAdapter extends RecyclerView.Adapter {
    public final Context context;

    public CastAdapter(SettingsManager settings, Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        LinearBaseBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_cast, parent, false, null);
        return new CastViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Never reached: the adapter reports no items.
        throw null;
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only the root view is handed to the base class; the binding is not kept.
         */
        public CastViewHolder(LinearBaseBinding binding) {
            super(binding.getRoot());
        }
    }
}
