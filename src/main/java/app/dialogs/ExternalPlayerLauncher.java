package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cydelin.R;

import app.model.PlayableMedia;
import app.prefs.SettingsManager;

/**
 * Owner of the "play with" bottom sheet (R.layout.dialog_bottom_stream) that hands a link to an
 * external player: VLC, MX Player or Web Video Caster. Each row's listener opens the player's store
 * page when the player is missing. The listeners reach the launcher's settings through
 * {@code host.outer.userAgent} (the settings that give the User-Agent header).
 */
public final class ExternalPlayerLauncher {
    public final ExternalPlayerLauncher host = this;
    public final ExternalPlayerLauncher target = this;
    public final ExternalPlayerLauncher outer = this;
    public final Context context;
    /** The settings whose user agent and referer go with the link. */
    public final SettingsManager userAgent;

    public ExternalPlayerLauncher(Context context, SettingsManager settings) {
        this.context = context;
        this.userAgent = settings;
    }

    /** Offers the players for the media's own link (url). */
    public void selectLink(PlayableMedia media, String url) {
        showPlayers(media, url, false);
    }

    /** Offers the players for an alternate link of the media. */
    public void selectAlternateLink(PlayableMedia media, String url) {
        showPlayers(media, url, true);
    }

    private void showPlayers(PlayableMedia media, String url, boolean alternate) {
        if (media.videoUrl == null) {
            media.videoUrl = url;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        View vlc = dialog.findViewById(R.id.vlc);
        View mxPlayer = dialog.findViewById(R.id.mxPlayer);
        View webCast = dialog.findViewById(R.id.webCast);
        vlc.setVisibility(View.VISIBLE);
        mxPlayer.setVisibility(View.VISIBLE);
        webCast.setVisibility(View.VISIBLE);
        if (alternate) {
            vlc.setOnClickListener(new VlcPlayerClickListener(this, url, media, context, dialog, 0));
            mxPlayer.setOnClickListener(new MxPlayerQueueClickListener(this, url, media, context, dialog, 0));
            webCast.setOnClickListener(new ChooserClickListener(this, url, media, context, dialog, 0));
        } else {
            vlc.setOnClickListener(new VlcLaunchClickListener(this, url, media, context, dialog));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(this, media, context, dialog, 0));
            webCast.setOnClickListener(new ExternalPlayerClickListener(this, url, media, context, dialog, 0));
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
