/*
 * Handles a click in an episode or quality dialog, with kind choosing one of three flows, and
 * every flow dismisses the originating dialog. Kind 0 builds a VIEW intent for the episode URL,
 * aimed at a fixed external package. It adds a title and HTTP headers, shows a progress dialog and
 * hands the intent to a countdown timer. Kind 1 plays the first link against the first episode of
 * the first season. Any other kind repeats the kind 0 flow from a SeasonsAdapter. In that flow the
 * intent targets a download manager component, choosing the Plus package when it is installed.
 */
package app.ads;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydelin.R;

import app.featured.QualityDialogCallback;
import app.model.Link;
import app.media.MovieItem;
import app.episodes.Episode;
import app.prefs.SettingsManager;
import app.ui.ViewUtils2;
import app.vallevo.IdmDownloadCountdownTimer;
import app.vallevo.SeasonsAdapter;

import java.util.ArrayList;

public final class DialogClickListener2 implements View.OnClickListener {

  /**
   * Selects the flow in onClick. Only 0 and 1 are named, and every other value takes the default
   * path.
   */
  public final int kind;
  public final Object source;
  public final Object data;
  public final Object item;
  public final Dialog dialog;

  /**
   * kind comes last, after the dialog that is dismissed on every path.
   */
  public DialogClickListener2(
      Object source,
      Object data,
      Object item,
      Dialog dialog,
      int kind) {
    this.kind = kind;
    this.source = source;
    this.data = data;
    this.item = item;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        EpisodeAdapter adapter = (EpisodeAdapter) source;
        String baseUrl = (String) data;
        Episode episode = (Episode) item;
        Dialog dialog = this.dialog;

        Context context = adapter.context;
        MovieItem movieItem = adapter.movieFlag;
        SettingsManager config = adapter.settingsProvider;

        // The title prefers the original name when it is non-empty. The result is stored in a
        // static field, so it is shared by all adapter instances and outlives this click.
        if (movieItem.getOriginalName() != null
            && !movieItem.getOriginalName().isEmpty()) {
          EpisodeAdapter.lastQuery = movieItem.getOriginalName();
        } else {
          EpisodeAdapter.lastQuery = movieItem.getName();
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(baseUrl), "video/*");
        intent.setPackage("com.dv.adm");

        // Example: a name of Show, a language of Dub and episode 5 give the title "Show Dub
        // Episódio 5".
        String title =
            EpisodeAdapter.lastQuery
                + " "
                + adapter.animeLang
                + " Epis\u00f3dio "
                + episode.getEpisodeNumber();
        intent.putExtra("title", title);

        // The same header bundle is attached under two extra keys, so a receiver reading either
        // key gets the same User-Agent and Referer.
        Bundle headers = new Bundle();
        headers.putString("User-Agent", config.getSettings().getUserAgent());
        headers.putString("Referer", config.getSettings().getReferer());

        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        intent.putExtra("hide_browser_option", false);
        intent.putExtra("force_editor", true);

        // Inflated with no parent because the dialog builder hosts the view.
        View progressView =
            LayoutInflater.from(context)
                .inflate(R.layout.progress_dialog, null);

        TextView text =
            (TextView) progressView.findViewById(R.id.progress_text);

        androidx.appcompat.app.d_2 progressDialog =
            new androidx.appcompat.app.d_2.a_2(context)
                .setView(progressView)
                .b()
                .create();

        // The progress dialog is shown before the timer starts. The intent, the dialog and the
        // text view go to the timer, and this handler never starts the intent itself.
        progressDialog.show();
        new DownloadCountdownTimer2(text, progressDialog, context, intent).start();
        // The source dialog closes at once, while the progress dialog stays up under the timer's
        // control.
        dialog.dismiss();
        break;
      }
      case 1: {
        QualityDialogCallback owner = (QualityDialogCallback) source;
        ArrayList<Link> links = (ArrayList<Link>) data;
        MovieItem movieItem = (MovieItem) item;
        Dialog dialog = this.dialog;

        // Uses only the first link and the first episode of the first season. An empty list at any
        // of these levels throws IndexOutOfBoundsException.
        ViewUtils2.playEpisode(
            owner.holder.outer.context,
            links.get(0).url,
            movieItem.getSeasons()
                .get(0)
                .getEpisodes()
                .get(0),
            owner.holder.outer.settingsProvider);

        // dismiss detaches the window; the dialog instance is kept and can be shown again.
        dialog.dismiss();
        break;
      }
      default: {
        // The fallback for every kind other than 0 and 1. It mirrors kind 0 but reads
        // SeasonsAdapter fields and uses the download manager timer.
        SeasonsAdapter adapter = (SeasonsAdapter) source;
        String baseUrl = (String) data;
        Episode episode = (Episode) item;
        Dialog dialog = this.dialog;

        Context context = adapter.context;
        MovieItem movieItem = adapter.movieItem;
        SettingsManager config = adapter.configProvider;

        if (movieItem.getOriginalName() != null
            && !movieItem.getOriginalName().isEmpty()) {
          SeasonsAdapter.selectedTitle = movieItem.getOriginalName();
        } else {
          SeasonsAdapter.selectedTitle = movieItem.getName();
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(baseUrl), "video/*");

        // Prefer the Plus edition of the download manager when it is installed
        if (ViewUtils2.isPackageInstalled(
            "idm.internet.download.manager.plus",
            context.getPackageManager())) {
          // Naming the component explicitly sends the intent straight to that downloader class,
          // without a chooser.
          intent.setComponent(new ComponentName(
              "idm.internet.download.manager.plus",
              "idm.internet.download.manager.Downloader"));
          intent.setPackage("idm.internet.download.manager.plus");
        } else {
          intent.setComponent(new ComponentName(
              "idm.internet.download.manager",
              "idm.internet.download.manager.Downloader"));
          intent.setPackage("idm.internet.download.manager");
        }

        // The second word comes from the adapter's serieName, not from a language field as in kind
        // 0.
        String title =
            SeasonsAdapter.selectedTitle
                + " "
                + adapter.serieName
                + " Epis\u00f3dio "
                + episode.getEpisodeNumber();
        intent.putExtra("title", title);

        Bundle headers = new Bundle();
        headers.putString("User-Agent", config.getSettings().getUserAgent());
        headers.putString("Referer", config.getSettings().getReferer());

        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        intent.putExtra("hide_browser_option", false);
        intent.putExtra("force_editor", true);

        View progressView =
            LayoutInflater.from(context)
                .inflate(R.layout.progress_dialog, null);

        TextView text =
            (TextView) progressView.findViewById(R.id.progress_text);

        androidx.appcompat.app.d_2 progressDialog =
            new androidx.appcompat.app.d_2.a_2(context)
                .setView(progressView)
                .b()
                .create();

        progressDialog.show();
        new IdmDownloadCountdownTimer(text, progressDialog, context, intent).start();
        dialog.dismiss();
        break;
      }
    }
  }
}
