/*
 * Click listener for a second set of action codes, where target is the screen or view holder and
 * data is the dialog or item, each cast per branch. Codes 0, 1, 2, 3, 5 and 6 open settings, open
 * detail screens, open a person's Twitter page or forward a report. Every other code, 4 included,
 * is handled as the store-page button of the season server list holder and needs a Dialog as data.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.dialogs.ReportData;
import app.dialogs.ReportDialogs;
import app.featured.MediaListAdapter;
import app.featured.PinnedItemsAdapter;
import app.media.MovieItem;
import app.model.people.PersonCredits;
import app.vallevo.SeasonsAdapter;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * The action code selects the branch, and with it the types that target and data must have.
     */
    public final int action;

    public final Object target;

    public final Object data;

    public MultiActionClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                // Settings is started before the dialog is dismissed.
                Dialog dialog = (Dialog) this.data;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();


                break;
            case 1:
                // Codes 1 and 5 both open the anime details screen, but they expect different
                // holder types. Code 1 uses this package's MediaListAdapter, and code 5 uses the
                // imported featured one.
                app.ads.MediaListAdapter.MediaViewHolder animeViewHolder = (app.ads.MediaListAdapter.MediaViewHolder) this.target;
                MovieItem movieItem = (MovieItem) this.data;
                Intent animeIntent = new Intent(animeViewHolder.outer.context, AnimeDetailsActivity.class);
                animeIntent.putExtra("movie", movieItem);
                animeViewHolder.outer.context.startActivity(animeIntent);

                break;
            case 2:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                PersonCredits personCredits = (PersonCredits) this.data;
                // When the Twitter id is null, a short toast is shown and no activity starts.
                if (personCredits.getTwitterId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://twitter.com/" + personCredits.getTwitterId())));
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", 0).show();
                }
                break;
            case 3:
                ReportDialogs.OnReportListener reportListener = (ReportDialogs.OnReportListener) this.target;
                ReportData reportData = (ReportData) this.data;
                // A null target is allowed; the report is then dropped without any notice.
                if (reportListener != null) reportListener.onReport(reportData);

                break;
            case 5:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.target;
                MovieItem mediaItem = (MovieItem) this.data;
                Intent mediaIntent = new Intent(mediaViewHolder.outer.context, AnimeDetailsActivity.class);
                mediaIntent.putExtra("movie", mediaItem);
                mediaViewHolder.outer.context.startActivity(mediaIntent);

                break;
            case 6:
                PinnedItemsAdapter.PinnedViewHolder pinnedViewHolder = (PinnedItemsAdapter.PinnedViewHolder) this.target;
                MovieItem pinnedItem = (MovieItem) this.data;
                // Unlike codes 1 and 5, code 6 opens the series screen.
                Intent pinnedIntent = new Intent(pinnedViewHolder.outer.context, ValleVoActivity.class);
                pinnedIntent.putExtra("movie", pinnedItem);
                pinnedViewHolder.outer.context.startActivity(pinnedIntent);

                break;
            default:
                SeasonsAdapter.SeasonViewHolder.AltSourceListHolder serverListener =
                        (SeasonsAdapter.SeasonViewHolder.AltSourceListHolder) this.target;
                Dialog dialog2 = (Dialog) this.data;
                // The web-video app's Play Store page opens first, and then the dialog in data is
                // dismissed.
                serverListener.outer.outer.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
                dialog2.dismiss();
                break;
        }
    }
}
