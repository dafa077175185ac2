/*
 * Lists subtitle sources by label and passes a tap on a label to ActionClickListener4 together
 * with the row's holder and its StreamSource. The adapter has no constructor that takes arguments.
 * callbacks, subtitleHelper, subtitles and context are public fields that the code using the
 * adapter assigns before rows are bound.
 */
package app.ads2;

import app.player.host.PlayerHost;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.ActionClickListener4;
import app.databinding.TextOnlyBinding;
import media.MediaIntentFactory;
import app.streams.StreamSource;
import java.util.List;

public final class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder> {

    public PlayerHost callbacks;
    public MediaIntentFactory subtitleHelper;
    /**
     * While this is null the list shows no rows, because getItemCount returns 0.
     */
    public List<StreamSource> subtitles;
    public Context context;

    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubtitleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_substitle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleViewHolder holder, int position) {
        final StreamSource subtitle = subtitles.get(position);
        holder.binding.labelView.setText(subtitle.getLabel());
        // Mode 9 is passed with the holder, so the listener can reach this adapter through
        // holder.adapter.
        holder.binding.labelView.setOnClickListener(new ActionClickListener4(holder, subtitle, 9));
    }

    @Override
    public int getItemCount() {
        return subtitles != null ? subtitles.size() : 0;
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets click handlers that receive only the holder reach the enclosing adapter's fields.
         */
        public final SubtitleAdapter adapter = SubtitleAdapter.this;
        public final TextOnlyBinding binding;

        public SubtitleViewHolder(@NonNull TextOnlyBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
