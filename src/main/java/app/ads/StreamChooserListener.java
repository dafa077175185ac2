/*
 * When an entry is picked in a list dialog, opens a popup offering two players for that pick. The
 * listener carries the host observer, sections, episode and item from its construction and hands
 * them to the two button listeners. The clicked index reaches only the vlc button's listener; the
 * easyplexPlayer button gets the episode and item instead. The close button dismisses the popup
 * through DismissClickListener2.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class StreamChooserListener implements DialogInterface.OnClickListener {
    public final home.HomeSections link;
    public final app.media.MovieItem details;
    public final episodes.Episode2 stream;
    public final AnimeDetailsActivity.StreamsObserver host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnimeDetailsActivity.StreamsObserver observer = host;
        home.HomeSections sections = link;
        episodes.Episode2 episode = stream;
        app.media.MovieItem item = this.details;

        // Fails fast if the listener was built without a host, before any dialog is created.
        Objects.requireNonNull(observer);
        AnimeDetailsActivity activity = observer.outer;
        Dialog popupDialog = new Dialog(activity);
        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0, androidx.activity.result.d_2.c(popupDialog, 1, com.cydelin.R.layout.dialog_bottom_stream, false));
        androidx.activity.result.d_2.i(popupDialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window sits at the bottom and fills
        // the width and height.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;

        LinearLayout vlcButton = popupDialog.findViewById(com.cydelin.R.id.vlc);
        LinearLayout easyplexButton = popupDialog.findViewById(com.cydelin.R.id.easyplexPlayer);

        vlcButton.setOnClickListener(new PlayerClickListener(observer, sections, which, popupDialog, 0));
        easyplexButton.setOnClickListener(new PlayerChoiceClickListener(observer, episode, sections, item, popupDialog, 0));

        popupDialog.show();
        // The prepared layout params are copied to the window after it is shown.
        popupDialog.getWindow().setAttributes(params);

        View closeButton = popupDialog.findViewById(com.cydelin.R.id.bt_close);
        closeButton.setOnClickListener(new DismissClickListener2(popupDialog, 0));

        popupDialog.show();
        popupDialog.getWindow().setAttributes(params);
    }

    public StreamChooserListener(AnimeDetailsActivity.StreamsObserver host, home.HomeSections link, episodes.Episode2 stream, app.media.MovieItem details) {
        this.host = host;
        this.link = link;
        this.stream = stream;
        this.details = details;
    }
}
