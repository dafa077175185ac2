/*
 * Recomputes the toolbar color and title each time the scroll view moves. Both branches run the
 * same steps on their activity's binding. They differ only in the cast and the title source:
 * getTitle for movies and getName for series.
 */
package app.ui.actions;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
/**
 * Fades the toolbar in as the details page scrolls. mode 0 casts to MovieDetailsActivity, and any
 * other value to ValleVoActivity.
 */
public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AppCompatActivity activity;
    public final MovieItem item;

    public final int mode;

    public ScrollColorListener(AppCompatActivity activity, MovieItem item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onScrollChanged() {

        switch (mode) {
            case 0: {
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) activity;
                MovieItem itemDateReleas = item;
                int scrollY = movieActivity.binding.scrollView.getScrollY();
                // The base color has alpha 0xE6, which is 230, over RGB 07 07 07.
                int color = Color.parseColor("#E6070707");
                // At 256 or more the full base color is used and the title appears; below that the
                // title is cleared and hidden.
                if (scrollY < 256) {
                    // Near the top the toolbar alpha follows the scroll offset, capped at 0xE6.
                    color = Math.min(scrollY, Color.alpha(color)) << 24 | (color & 16777215);
                    movieActivity.binding.toolbarTitle.setText("");
                    movieActivity.binding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    movieActivity.binding.toolbarTitle.setText(itemDateReleas.getTitle());
                    movieActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
                }
                movieActivity.binding.toolbar.setBackgroundColor(color);
                break;

            }
            default: {
                ValleVoActivity serieActivity = (ValleVoActivity) activity;
                MovieItem itemDateReleas2 = item;
                int scrollY2 = serieActivity.binding.scrollView.getScrollY();
                int color2 = Color.parseColor("#E6070707");
                if (scrollY2 < 256) {
                    // Same alpha rule as the movie branch: scrollY 50 gives 0x32070707.
                    color2 = Math.min(scrollY2, Color.alpha(color2)) << 24 | (color2 & 16777215);
                    serieActivity.binding.toolbarTitle.setText("");
                    serieActivity.binding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    serieActivity.binding.toolbarTitle.setText(itemDateReleas2.getName());
                    serieActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
                }
                serieActivity.binding.toolbar.setBackgroundColor(color2);
                break;
            }
        }

    }




}
