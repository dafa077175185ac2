/*
 * Handles choices from the episode popup menu; only the report item does anything, opening a
 * bottom, full-size report dialog. The dialog shows a title built from the adapter's imageUrl,
 * season number and episode number, loads the movie poster into it, and wires the close button and
 * the send-report view. The send view hands the input field, the same title text and the dialog to
 * ActionClickListener3.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.p0_2;

import com.cydelin.R;

import app.ads.DismissClickListener;
import app.ads.DismissClickListener2;
import app.featured.ActionClickListener3;
import app.ui.ViewUtils2;

import app.episodes.Episode;

public final class ReportMenuItemListener implements p0_2.a_2 {

    private final Episode episode;
    private final SeasonsAdapter.SeasonViewHolder holder;

    public ReportMenuItemListener(SeasonsAdapter.SeasonViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.report_menu) {
            final Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams layoutParams;
            layoutParams = android.support.v4.media.session.d_2.b(
                    0, androidx.activity.result.d_2.c(dialog, 1 ,
                            R.layout.dialog_report,
                            false));
            androidx.activity.result.d_2.i(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            final EditText etPost = (EditText) dialog.findViewById(R.id.et_post);
            final TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
            final ImageView movieImage = (ImageView) dialog.findViewById(R.id.image_movie_poster);

            // With seasonNumber 2 and episode number 5 this yields imageUrl followed by " :
            // Temporada 2 Episódio 5", with two spaces after the colon.
            String textPopup = holder.adapter.imageUrl + " :  Temporada " + holder.adapter.seasonNumber + " Episódio " + episode.getEpisodeNumber();
            movieTitle.setText(textPopup);

            // The poster comes from the adapter's movieItem, not from the episode, so every
            // episode in the same adapter shows the same image.
            ViewUtils2.loadImage(holder.adapter.context, movieImage, holder.adapter.movieItem.getPosterPath());

            ((View) dialog.findViewById(R.id.bt_close))
                    .setOnClickListener(new DismissClickListener(dialog, 4));

            ((View) dialog.findViewById(R.id.view_report))
                    .setOnClickListener(new ActionClickListener3(holder, etPost, textPopup, dialog, 1));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener2(dialog, 6));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
        // Returning true for every item, the report item or any other, marks the click as handled.
        return true;
    }

}
