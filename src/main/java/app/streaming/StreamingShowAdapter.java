/*
 * Binds MovieItem rows into item_show_streaming views. Each row gets a poster, the item's name,
 * the last cast track's name, an adult badge and a click listener that carries the holder and the
 * item. The caller fills the public context and items fields before the list is shown. items may
 * stay null, which counts as zero rows.
 */
package app.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.ActionClickListener2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.ShowItemBinding;

import genres.CastTrack;
import app.media.MovieItem;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import images.ActivityUtils;

import java.util.List;

public final class StreamingShowAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MovieItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShowItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_streaming, parent, false, null);
        return new ShowViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 0 rows and a list of 3 items gives 3.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowViewHolder viewHolder = (ShowViewHolder) holder;
        MovieItem singleItem = items.get(position);

        singleItem.getId();
        singleItem.getId();
        singleItem.getPosterPath();
        singleItem.getTitle();
        singleItem.getOverview();

        List<CastTrack> audioTrackList = singleItem.getCastTracks();
        // Each pass overwrites titleView, so the last track's name is the one that stays. An empty
        // list leaves the text empty.
        viewHolder.binding.titleView.setText("");
        for (CastTrack track : audioTrackList) {
            String name = track.getName();
            viewHolder.binding.titleView.setText(name);
        }

        // The poster path is loaded with every disk-caching mode enabled and a cross-fade. The app
        // background colour shows until the bitmap arrives.
        ActivityUtils.with(context).request()
                .load(singleItem.getPosterPath())
                .prepare()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(viewHolder.binding.imageView);

        final Integer isAdult = singleItem.getAdult();
        // Only the value 1 shows the badge; null, 0 or any other number hides it. Both branches
        // set the visibility, because a reused holder would otherwise keep the previous row's
        // badge.
        if (isAdult != null && isAdult == 1) {
            viewHolder.binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.badgeView.setVisibility(View.GONE);
        }

        viewHolder.binding.subtitleView.setText(singleItem.getName());
        viewHolder.binding.containerView.setOnClickListener(new ActionClickListener2(viewHolder, singleItem, 16));
    }

    public final class ShowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the view holder reach the adapter that created it.
         */
        public final StreamingShowAdapter adapter = StreamingShowAdapter.this;

        public final ShowItemBinding binding;

        public ShowViewHolder(ShowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
