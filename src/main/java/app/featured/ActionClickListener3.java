/*
 * Click handler whose action code, fixed at construction, decides how its three untyped slots are
 * cast and used. Action 0 opens the first link of a list for the first episode of a movie's first
 * season, then hides the dialog. Any other code sends the text of an EditText as a report for an
 * episode id and hands the result to a ReportResponseObserver.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Objects;

import app.episodes.Episode;
import app.model.Link;
import app.media.MovieItem;
import app.vallevo.ReportResponseObserver;
import app.vallevo.SeasonsAdapter;
import app.seasons.SeasonGroup;
import app.ui.ViewUtils2;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    /**
     * Cast in onClick to CastQualityCallback for action 0 and to SeasonsAdapter.SeasonViewHolder
     * otherwise, so the caller must pass the type that matches the action code or the cast throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object extra;
    public final Object movie;
    public final Dialog dialog;

    public ActionClickListener3(Object owner, Object extra, Object movie, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CastQualityCallback owner = (CastQualityCallback) this.owner;
                ArrayList links = (ArrayList) this.extra;
                MovieItem movie = (MovieItem) this.movie;
                Dialog dialog = this.dialog;
                // Index 0 is always used for the link, season and episode lists, so an empty list
                // throws IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils2.openEpisodeLink(owner.holder.outer.context, ((Link) links.get(0)).url, (Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0), owner.holder.outer.config);
                dialog.hide();
                break;
            default:
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) this.owner;
                EditText editText = (EditText) this.extra;
                String episodeId = (String) this.movie;
                Dialog dialog2 = this.dialog;

                int viewType = SeasonsAdapter.SeasonViewHolder.VIEW_TYPE;
                Objects.requireNonNull(seasonViewHolder);
                editText.getText();

                // Only a null text blocks the report; an empty field still passes and is sent as
                // an empty string.
                if (editText.getText() != null) {
                    SeasonsAdapter adapter = seasonViewHolder.outer;
                    // This branch never hides dialog2 itself; it only passes it to the observer
                    // together with the holder.
                    adapter.viewModel.fetchReport(adapter.configProvider.getSettings().key, episodeId, editText.getText().toString())
                            .h(lc.a_2.b).e(tb.b_2.a())
                            .a(new ReportResponseObserver(seasonViewHolder, dialog2));
                }
                break;
        }
    }
}
