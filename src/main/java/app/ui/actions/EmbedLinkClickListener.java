/*
 * Reacts to a choice in a list dialog of the item's streams, where the clicked position indexes
 * getStreams. Only a stream of type 1 opens EmbedActivity with its URL and closes the launching
 * screen; other types do nothing.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.player.activities.EmbedActivity;

import app.media.MovieItem;
public final class EmbedLinkClickListener implements DialogInterface.OnClickListener {
    public final MovieNotificationLaunchActivity activity;
    public final MovieItem item;

    public EmbedLinkClickListener(MovieNotificationLaunchActivity activity , MovieItem item){

        this.activity = activity;
        this.item=item;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int item) {
        MovieNotificationLaunchActivity activity22 = activity;
        MovieItem item2 = this.item;

        if (item2.getStreams().get(item).getType() == 1) {
            String link = item2.getStreams().get(item).getUrl();
            Intent intent = new Intent(activity22, EmbedActivity.class);
            intent.putExtra("link", link);
            activity22.startActivity(intent);
            activity22.finish();
        }
    }
}
