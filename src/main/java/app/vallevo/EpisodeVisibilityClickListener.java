/*
 * Toggles an episode's watched flag on each click: the boolean stored under "ID_VIEW_" plus the
 * episode id is read from the adapter's preferences, flipped and written back, and the card's icon
 * and background are switched to match.
 */
package app.vallevo;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cydelin.R;

import app.databinding.ItemCardBaseBinding2;

import app.episodes.Episode;

public final class EpisodeVisibilityClickListener implements View.OnClickListener {

    final private Episode episode;
    final private SeasonsAdapter.SeasonViewHolder holder;

    public EpisodeVisibilityClickListener(SeasonsAdapter.SeasonViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        ItemCardBaseBinding2 itemCardBinding = holder.binding;
        int id = episode.getId();

        CardView cardView = (CardView) itemCardBinding.card;

        SharedPreferences.Editor edit = holder.adapter.preferences.edit();
        // A missing key reads as false, so the first click on an episode, e.g. id 42 with no
        // "ID_VIEW_42" entry, takes the else branch, stores true, and shows ic_visibility on a
        // transparent card.
        if (holder.adapter.preferences.getBoolean("ID_VIEW_"+id, false)) {
            itemCardBinding.viewedIcon.setImageResource(R.drawable.ic_visibility_off);
            edit.putBoolean("ID_VIEW_" + id, false);
            cardView.setCardBackgroundColor(Color.parseColor("#1E1E1E"));
        } else {
            itemCardBinding.viewedIcon.setImageResource(R.drawable.ic_visibility);
            edit.putBoolean("ID_VIEW_"+id, true);
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
        }

        edit.apply();
        edit.commit();
    }
}
