package app.ads;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import app.media.MovieItem;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final MovieItem movie;

    public ScrollColorListener(AnimeDetailsActivity animeDetailsActivity, MovieItem movieItem) {
        this.activity = animeDetailsActivity;
        this.movie = movieItem;
    }

    // Fades the toolbar background in with the scroll offset; the title shows once it is fully opaque
    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        MovieItem movieItem = this.movie;
        int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
        // The base colour has alpha 0xE6. Only scroll offsets below 256 reduce it.
        int parseColor = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Alpha becomes scrollY, capped at 0xE6. For example 0 gives fully transparent, and 200
            // gives 0xC8.
            parseColor = Math.min(scrollY, Color.alpha(parseColor)) << 24 | (parseColor & 0xffffff);
            animeDetailsActivity.binding.titleText.setText("");
            // Visibility 8 is GONE, 0 below is VISIBLE.
            animeDetailsActivity.binding.titleText.setVisibility(8);
        } else {
            animeDetailsActivity.binding.titleText.setText(movieItem.getTitle());
            animeDetailsActivity.binding.titleText.setVisibility(0);
        }
        animeDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
