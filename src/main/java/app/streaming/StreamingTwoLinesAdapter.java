/*
 * Paged RecyclerView adapter that binds MovieItem entries into two-line grid cells: a poster, the
 * item's name as subtitle and the last cast track's name as title. Items come from a paged list
 * held by the base class. DIFF_CALLBACK matches rows by id and then compares their contents with
 * equals, so changes between lists are found without a full reload. Each cell's container click
 * goes to ActionClickListener6 with the holder and the item.
 */
package app.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.databinding.ListItemBinding;

import app.ads.ActionClickListener6;

import androidx.paging.PagedListAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import genres.CastTrack;
import app.media.MovieItem;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import images.ActivityUtils;

import java.util.List;

public final class StreamingTwoLinesAdapter extends PagedListAdapter {
    public final Context context;

    public StreamingTwoLinesAdapter(Context context) {
        // DIFF_CALLBACK is static, so it is set up before any instance reaches this constructor.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ListItemBinding itemBinding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_streaming_twolines,
                        parent,
                        false,
                        null
                );
        return new TwoLinesViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TwoLinesViewHolder viewHolder = (TwoLinesViewHolder) holder;
        // The item is read from the list held by the paging base class, not from a field of this
        // adapter.
        MovieItem singleItem = (MovieItem) getItem(position);

        ActivityUtils.with(context).request()
                .load(singleItem.getPosterPath())
                .prepare()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(viewHolder.binding.imageView);

        viewHolder.binding.subtitleView.setText(singleItem.getName());

        // Clearing the title before the loop matters because holders are recycled; otherwise a row
        // with no tracks would keep the previous row's title.
        List<CastTrack> audioTrackList = singleItem.getCastTracks();
        // Each pass overwrites titleView, so the last track's name is the one shown. An empty list
        // leaves the title empty.
        viewHolder.binding.titleView.setText("");
        for (CastTrack track : audioTrackList) {
            viewHolder.binding.titleView.setText(track.getName());
        }

        viewHolder.binding.container.setOnClickListener(new ActionClickListener6(viewHolder, singleItem, 13));
    }

    public static final DiffUtil.ItemCallback<MovieItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MovieItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MovieItem oldItem, MovieItem newItem) {
            // Relies on MovieItem.equals; the lint warning about equals in diff callbacks is
            // silenced here.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MovieItem oldItem, MovieItem newItem) {
            // The ids are compared with equals because getId returns an object. For example, an
            // old and a new entry that both have id 42 but different names are the same item with
            // changed contents, so the row is rebound in place.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final class TwoLinesViewHolder extends RecyclerView.ViewHolder {
        public final StreamingTwoLinesAdapter adapter = StreamingTwoLinesAdapter.this;
        public static final int DEFAULT_INDEX = 0;
        public final ListItemBinding binding;

        public TwoLinesViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
