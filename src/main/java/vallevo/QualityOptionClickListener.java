/*
 * Turns a tap on one row of an episode's quality list into a full-screen bottom dialog of ways to
 * play that row's link. The link comes from the videos of the first episode in sections, at the
 * tapped position. The VLC and cast rows play that link, while the built-in player row goes to
 * ActionClickListener with the episode data instead. When an external app is missing, or the cast
 * app is too old, its install row opens the store page. The dialog cannot be cancelled, so only a
 * row that dismisses it closes it.
 */
package vallevo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;

import app.ads.DismissClickListener;
import app.episodes.Episode;
import app.media.MovieItem;
import app.ui.ViewUtils2;
import app.ui.actions.ActionClickListener;
import episodes.Episode2;
import home.HomeSections;
import model.EpisodeInfo;

/**
 * The quality list of one series episode (ValleVoActivity.showQualityDialog): the picked source is
 * offered in the stream dialog, to play in VLC, in the app's player or with Web Video Caster (or to
 * install the missing app).
 */
public final class QualityOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * Supplies the activity used for context, package checks and appConfig, and is passed on to
     * the built-in player row.
     */
    public final ValleVoActivity.EpisodesObserver observer;
    public final HomeSections sections;
    public final Episode2 episode;
    public final MovieItem movie;
    public final int kind;

    public QualityOptionClickListener(ValleVoActivity.EpisodesObserver observer, HomeSections sections, Episode2 episode,
                                      MovieItem movie, int kind) {
        this.observer = observer;
        this.sections = sections;
        this.episode = episode;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface qualities, int which) {
        ValleVoActivity activity = observer.activity;
        // which is the tapped row's position, so the quality list must show the first episode's
        // videos in this same order; an empty episode list or a position past the videos throws.
        Episode first = sections.getEpisodes().get(0);
        String link = ((EpisodeInfo) first.getVideos().get(which)).getLink();

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Back presses and outside touches leave the dialog open; only the click handlers below
        // close it.
        dialog.setCancelable(false);
        // Bottom gravity and full size are set on a copy of the window attributes, which is
        // applied only after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        View vlc = dialog.findViewById(R.id.vlc);
        View installVlc = dialog.findViewById(R.id.installVLC);
        View webCast = dialog.findViewById(R.id.webCast);
        View installWebCast = dialog.findViewById(R.id.installWebVCast);

        // Only one of the VLC and install-VLC views is made visible and given a listener; the
        // other keeps its layout visibility.
        if (ViewUtils2.isPackageInstalled("org.videolan.vlc", activity.getPackageManager())) {
            vlc.setVisibility(View.VISIBLE);
            vlc.setOnClickListener(v -> {
                ViewUtils2.playEpisode(activity, link, first, activity.appConfig);
                dialog.dismiss();
            });
        } else {
            installVlc.setVisibility(View.VISIBLE);
            installVlc.setOnClickListener(v -> openStore(activity, dialog, "org.videolan.vlc"));
        }

        // The cast row needs the app at 5.11.0 or newer, as isPackageVersionAtLeast judges it;
        // otherwise the install row is shown.
        if (ViewUtils2.isPackageVersionAtLeast("com.instantbits.cast.webvideo", activity.getPackageManager(), "5.11.0")) {
            webCast.setVisibility(View.VISIBLE);
            webCast.setOnClickListener(v -> {
                ViewUtils2.startWebcastEpisode(activity, link, first, activity.appConfig);
                dialog.dismiss();
            });
        } else {
            installWebCast.setVisibility(View.VISIBLE);
            installWebCast.setOnClickListener(v -> openStore(activity, dialog, "com.instantbits.cast.webvideo"));
        }

        // This row does not receive the picked link, only the episode, sections, movie and the
        // dialog.
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                new ActionClickListener(observer, episode, sections, movie, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    static void openStore(ValleVoActivity activity, Dialog dialog, String packageName) {
        // Opens the store's details page for the package; if no activity handles the URL,
        // startActivity throws before dismiss() runs and the dialog stays open.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        dialog.dismiss();
    }
}
