/*
 * Runs one of three click actions chosen by kind, reading target, value and extra as different
 * types for each. Kind 0 sends an episode's video URL to an external download manager after
 * showing a progress dialog. Kind 1 opens a playable item in an external video player, or that
 * player's store page if the player can't be started. Any other kind plays a stream inside the
 * streaming details screen. Each branch closes the dialog it was given, except kind 1 when the
 * player fails to start.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.prefs.SettingsManager;
import app.dialogs.ExternalPlayerLauncher;
import app.ui.ViewUtils2;

import com.cydelin.R;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.episodes.Episode;
import app.media.PlayableItem;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Parameters arrive in a different order from the fields: obj, obj2 and obj3 become target,
     * value and extra, and kind comes last. Callers must pass objects that match the casts for the
     * chosen kind, or onClick throws ClassCastException.
     */
    public DialogClickListener(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
        this.extra = obj3;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) this.target;
                String str2 = (String) this.value;
                Episode episode = (Episode) this.extra;
                Dialog dialog = this.dialog;
                Context context = episodeAdapter.context;
                SettingsManager appConfig = episodeAdapter.settingsProvider;
                // The display name is getName when it is non-empty, otherwise getTitle. It is
                // stored in the static lastQuery, so every adapter instance shares it, and the
                // title extra below reads it back.
                if (episodeAdapter.movieFlag.getName() != null && !episodeAdapter.movieFlag.getName().isEmpty()) {
                    EpisodeAdapter.lastQuery = episodeAdapter.movieFlag.getName();
                } else {
                    EpisodeAdapter.lastQuery = episodeAdapter.movieFlag.getTitle();
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(str2), "video/*");
                // Prefer the paid download manager when it is installed
                if (ViewUtils2.isPackageInstalled("idm.internet.download.manager.plus", context.getPackageManager())) {
                    intent.setComponent(new ComponentName("idm.internet.download.manager.plus", "idm.internet.download.manager.Downloader"));
                    intent.setPackage("idm.internet.download.manager.plus");
                } else {
                    intent.setComponent(new ComponentName("idm.internet.download.manager", "idm.internet.download.manager.Downloader"));
                    intent.setPackage("idm.internet.download.manager");
                }
                // Example: with lastQuery "Title", animeLang "Dub" and episode number 3, the title
                // extra is "Title Dub Episódio 3".
                intent.putExtra("title", EpisodeAdapter.lastQuery + " " + episodeAdapter.animeLang + " Episódio " + episode.getEpisodeNumber());
                Bundle bundle = new Bundle();
                // The user agent and referer from the current settings go into one bundle, which
                // is attached under both the platform HTTP headers extra and a plain headers key.
                bundle.putString("User-Agent", appConfig.getSettings().getUserAgent());
                bundle.putString("Referer", appConfig.getSettings().getReferer());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                intent.putExtra("hide_browser_option", false);
                intent.putExtra("force_editor", true);
                // The intent is not started here. It goes to DownloadCountdownTimer together with
                // the progress dialog and its text view, and the original dialog is dismissed
                // right after the timer starts.
                View inflate = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
                TextView textView = (TextView) inflate.findViewById(R.id.progress_text);
                androidx.appcompat.app.d_2 create = new androidx.appcompat.app.d_2.a_2(context).setView(inflate).b().create();
                create.show();
                new DownloadCountdownTimer(textView, create, context, intent).start();
                dialog.dismiss();
                return;
            case 1:
                ExternalPlayerLauncher externalPlayerLauncher = (ExternalPlayerLauncher) this.target;
                PlayableItem playableItem = (PlayableItem) this.value;
                Context context2 = (Context) this.extra;
                Dialog dialog2 = this.dialog;
                // Throws NullPointerException for a null launcher before any intent is built.
                Objects.requireNonNull(externalPlayerLauncher);
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // The intent is restricted to one player package. If that app is absent,
                // startActivity throws ActivityNotFoundException and the catch below runs.
                intent2.setDataAndType(Uri.parse(playableItem.link), "video/*");
                intent2.setPackage("org.videolan.vlc");
                intent2.putExtra("title", playableItem.getTitle());
                intent2.putExtra("poster", playableItem.getPoster());
                Bundle bundle2 = new Bundle();
                com.applovin.exoplayer2.h0_2.j(externalPlayerLauncher.target.outer.context, bundle2, "User-Agent");
                intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent2.putExtra("headers", bundle2);
                intent2.putExtra("secure_uri", true);
                try {
                    context2.startActivity(intent2);
                    // The dialog is hidden only after a successful start; on failure it stays open
                    // while the store page is tried.
                    dialog2.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // VLC is missing: send the user to its store page
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context2.startActivity(intent3);
                    } catch (ActivityNotFoundException noStore) {
                        // No app store either: nothing more to open
                    }
                    return;
                }
            // Every kind other than 0 and 1, negative values included, lands here. It expects a
            // StreamingetailsActivity target and a stream URL string as value, and ignores extra.
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                String str3 = (String) this.value;
                Dialog dialog3 = this.dialog;
                ViewUtils2.playStream(streamingetailsActivity, str3, streamingetailsActivity.screenWidth, streamingetailsActivity.playerView);
                dialog3.hide();
                return;
        }
    }
}
