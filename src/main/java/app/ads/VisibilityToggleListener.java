/*
 * Toggles a boolean flag kept in the adapter's SharedPreferences under "ID_VIEW_ANIME_" plus the
 * episode id, and sets the row's eye icon and card colour to match the new value.
 */
package app.ads;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final app.episodes.Episode item;
    public final app.ads.EpisodeAdapter.EpisodeViewHolder holder;

    @Override
    public final void onClick(View view) {
        app.databinding.EpisodeRowBaseBinding binding = holder.binding;
        int animeId = item.getId();
        CardView card = (CardView) binding.rootCard;
        SharedPreferences.Editor editor = holder.outer.prefs.edit();

        // Flips the stored value: for id 42 with true stored, the icon becomes ic_visibility_off,
        // false is written and the card turns #1E1E1E; with nothing stored the default false leads
        // to the else branch, which writes true and clears the card colour.
        if (holder.outer.prefs.getBoolean("ID_VIEW_ANIME_" + animeId, false)) {
            binding.viewButton.setImageResource(com.cydelin.R.drawable.ic_visibility_off);
            editor.putBoolean("ID_VIEW_ANIME_" + animeId, false);
            card.setCardBackgroundColor(Color.parseColor("#1E1E1E"));
        } else {
            binding.viewButton.setImageResource(com.cydelin.R.drawable.ic_visibility);
            editor.putBoolean("ID_VIEW_ANIME_" + animeId, true);
            card.setCardBackgroundColor(Color.TRANSPARENT);
        }

        editor.apply();
        editor.commit();
    }

    public VisibilityToggleListener(app.ads.EpisodeAdapter.EpisodeViewHolder holder, app.episodes.Episode item) {
        this.holder = holder;
        this.item = item;
    }
}
