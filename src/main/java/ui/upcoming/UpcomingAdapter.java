/*
 * Binds a list of Movie items to horizontal upcoming cards. onCreateViewHolder inflates one
 * item_upcoming binding per holder, and onBindViewHolder fills it from items at the given
 * position: a Glide poster load, the title, a release label and a click listener. The items list
 * is read directly on each call, so whoever sets it must notify the adapter after changing it.
 */
package ui.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.SubscribeClickListener;
import app.databinding.CardItemBinding3;
import app.model.Movie;
import app.ui.ViewUtils2;

import com.cydelin.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.prefs.SettingsManager;


public final class UpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public List<Movie> items;
	public SettingsManager callback;

	@Override
	public final int getItemCount() {
		// A null list counts as empty, so a new adapter shows no cards until items is assigned.
		return items != null ? items.size() : 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		final UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
		// Throws if position is outside items; RecyclerView only asks for positions below
		// getItemCount.
		final Movie item = items.get(position);

		// Only right-to-left locales get the mirrored label background; other locales keep the
		// layout's own background.
		if (ViewUtils2.isRtl(Locale.getDefault())) {
			viewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
		}

		final Context context = viewHolder.binding.image.getContext();

		// Requests the poster path through Glide with automatic disk caching and a bitmap
		// crossfade, for the card's image view.
		com.bumptech.glide.c_2.f(context)
			.j()
			.N(item.getPosterPath())
			.j()
			.h(DiskCacheStrategy.AUTOMATIC)
			.Q(BitmapTransitionOptions.withCrossFade())
			.L(viewHolder.binding.image);

		viewHolder.binding.subtitleText.setText(item.getTitle());

		// A null, empty or blank date clears the label instead of showing stale text from a
		// recycled card.
		if (item.getReleaseDate() != null && !item.getReleaseDate().trim().isEmpty()) {
			// Converts an input of the form yyyy-MM-dd into the label "Coming yyyy.MM.dd". A date
			// that can't be parsed is logged and clears the label.
			DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
			DateFormat format2 = new SimpleDateFormat("yyyy.MM.dd");

			try {
				// DateFormat.parse reads only from the start of the string, so text after the day,
				// such as a time suffix, is ignored; SimpleDateFormat is lenient by default, so
				// month 13 rolls into January of the next year rather than failing.
				Date date = format1.parse(item.getReleaseDate());
				viewHolder.binding.durationText.setText("Coming " + format2.format(date));
			} catch (ParseException e) {
				viewHolder.binding.durationText.setText("");
				Object[] stackTraceArgs = {Arrays.toString(e.getStackTrace())};
				qf.a_2.a.d("%s", stackTraceArgs);
			}
		} else {
			viewHolder.binding.durationText.setText("");
		}

		// Each bind installs a new listener carrying this holder, item and context, replacing the
		// one from the card's previous item.
		viewHolder.binding.rootLayout.setOnClickListener(new SubscribeClickListener(viewHolder, item, context, 4));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

		// attachToParent is false because RecyclerView adds the item view to the parent itself.
		CardItemBinding3 binding = (CardItemBinding3) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_upcoming, parent, false, null);

		return new UpcomingViewHolder(binding);
	}

	public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Reference to the enclosing adapter, available from any holder it creates.
		 */
		public final UpcomingAdapter adapter = UpcomingAdapter.this;

		public static final int VIEW_TYPE = 0;
		public final CardItemBinding3 binding;

		public UpcomingViewHolder(CardItemBinding3 binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
