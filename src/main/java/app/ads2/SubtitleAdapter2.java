/*
 * RecyclerView adapter that lists subtitle stream sources. Each row shows the source's label and
 * gets an ActionClickListener6 built from the holder, the source and the number 10. The list,
 * media factory, player host and context are public fields that this class never assigns. A null
 * list shows no rows.
 */
package app.ads2;

import app.player.host.PlayerHost;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.ActionClickListener6;
import app.databinding.TextOnlyBinding;

import media.MediaIntentFactory;

import app.streams.StreamSource;

import java.util.List;

public final class SubtitleAdapter2 extends RecyclerView.Adapter<SubtitleAdapter2.SubtitleViewHolder> {
    /**
     * A null list gives a count of 0, but onBindViewHolder reads it without a null check.
     */
    public List<StreamSource> subtitles;
    public MediaIntentFactory mediaIntentFactory;
    public PlayerHost settings;
    public Context context;

    @Override
    public final int getItemCount() {
        List<StreamSource> list = this.subtitles;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final SubtitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // row_substitle is inflated through TextOnlyBinding and not attached to the parent, as
        // RecyclerView requires.
        TextOnlyBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_substitle, viewGroup, false);
        return new SubtitleViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(SubtitleViewHolder subtitleViewHolder, int i) {
        SubtitleViewHolder subtitleViewHolder2 = subtitleViewHolder;
        // The position is passed along, but bind does not use it.
        subtitleViewHolder2.bind(this.subtitles.get(i), i);
    }

    /**
     * Holds one label row; the adapter field gives click handlers a way back to the outer adapter.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleAdapter2 adapter = SubtitleAdapter2.this;
        public final TextOnlyBinding binding;

        public SubtitleViewHolder(TextOnlyBinding textOnlyBinding) {
            super(textOnlyBinding.getRoot());
            this.binding = textOnlyBinding;
        }

        final void bind(StreamSource streamSource, int i) {
            StreamSource streamSource1 = streamSource;
            this.binding.labelView.setText(streamSource1.getLabel());
            // Only the label view gets the click listener, not the whole row.
            this.binding.labelView.setOnClickListener(new ActionClickListener6(this, streamSource1, 10));
        }
    }

}
