/*
 * Answers a choice in a list dialog, where the clicked position picks an entry, and does one of
 * three jobs set by kind, with target and data cast to the types that job needs. Kind 0 reads a
 * label from a list of app names and either hands the current video to an outside app by an
 * explicit VIEW intent or opens that app's store page. Kind 1 builds a playback intent from the
 * chosen stream of a movie and starts it on the player found through the adapter. Any other kind
 * sends the chosen stream to a details screen, which opens, casts or plays it.
 */
package app.player.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.ads2.PlayerAdsAdapter;
import genres.CastTrack;
import media.MediaIntentFactory;
import app.media.MovieItem;
import app.player2.PlayerState;
import app.ui.AppConfig;

import java.util.ArrayList;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Typed as Object so one class can serve every branch; each branch casts it, so a target of
     * the wrong type fails with ClassCastException only when the dialog is clicked.
     */
    public final Object target;

    /**
     * For kind 0, the list of app labels in dialog order; otherwise, the movie whose streams back
     * the dialog rows, indexed by the clicked position.
     */
    public final Object data;

    /**
     * Argument order differs from field order: the first argument becomes target, the second
     * becomes data, and the last becomes kind.
     */
    public DialogClickHandler(Object doThen, Object obj, int i) {
        this.kind = i;
        this.target = doThen;
        this.data = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                ArrayList<String> apps = (ArrayList<String>) this.data;
                int mode = EasyPlexMainPlayer.currentMode;
                // The label at the clicked position picks the action, so the list must hold labels
                // in the order the dialog shows them; a label matching none of the four checks
                // does nothing.
                if ("VLC Cast".equals(apps.get(i))) {
                    String nUrl = String.valueOf(player.mediaData.getVideoUrl());
                    Intent vlcIntent = new Intent("android.intent.action.VIEW");
                    vlcIntent.setDataAndType(Uri.parse(nUrl), "video/*");
                    // Setting the package makes the intent explicit, so only that app can receive
                    // it; if the app is not installed, startActivity throws
                    // ActivityNotFoundException.
                    vlcIntent.setPackage("org.videolan.vlc");
                    vlcIntent.putExtra("title", player.mediaData.title);
                    vlcIntent.putExtra("poster", player.mediaData.poster);
                    // The user agent from settings goes in a Bundle under both the platform
                    // HTTP-headers extra and a plain headers key, so a receiver reading either
                    // name gets it.
                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    vlcIntent.putExtra("headers", headers);
                    vlcIntent.putExtra("secure_uri", true);
                    try {
                        player.startActivity(vlcIntent);
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent e2 = new Intent("android.intent.action.VIEW");
                        e2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        try {
                            player.startActivity(e2);
                        } catch (ActivityNotFoundException noStore) {
                            // No app store either: nothing more to open
                        }
                    }
                } else if ("Web Video Cast".equals(apps.get(i))) {
                    Intent wvcIntent = new Intent("android.intent.action.VIEW");
                    wvcIntent.setDataAndType(Uri.parse(String.valueOf(((PlayerState) player.getPlayerState()).getImageUri())), "video/*");
                    wvcIntent.setPackage("com.instantbits.cast.webvideo");
                    wvcIntent.putExtra("title", ((PlayerState) player.getPlayerState()).getSubtitleLabelText());
                    wvcIntent.putExtra("poster", ((PlayerState) player.getPlayerState()).completed());
                    Bundle headers = new Bundle();
                    com.applovin.exoplayer2.h0_2.j(player.settingsManager, headers, "Referer");
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    wvcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    wvcIntent.putExtra("headers", headers);
                    wvcIntent.putExtra("secure_uri", true);
                    try {
                        player.startActivity(wvcIntent);
                    } catch (ActivityNotFoundException e3) {
                        Intent e4 = new Intent("android.intent.action.VIEW");
                        e4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            player.startActivity(e4);
                        } catch (ActivityNotFoundException noStore) {
                            // No app store either: nothing more to open
                        }
                    }
                } else if ("Instalar Web Video Cast".equals(apps.get(i))) {
                    // Unlike the two cast entries, the install entries start the store page
                    // without catching ActivityNotFoundException.
                    Intent tmp = new Intent("android.intent.action.VIEW");
                    tmp.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    player.startActivity(tmp);
                } else if ("Instalar VLC".equals(apps.get(i))) {
                    Intent vlci = new Intent("android.intent.action.VIEW");
                    vlci.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    player.startActivity(vlci);
                }

                return;
            case 1:
                // The adapter's context must be the player activity, because the intent built
                // below is started on it through a cast.
                PlayerAdsAdapter streamItemsAdapter = (PlayerAdsAdapter) this.target;
                MovieItem t1 = (MovieItem) this.data;

                // A stream's session id and app name overwrite the shared static values in
                // AppConfig only when they are non-null and non-empty, so a blank value keeps
                // whatever an earlier choice set.
                if (!(t1.getStreams().get(i).getSessionId() == null || t1.getStreams().get(i).getSessionId().isEmpty())) {
                    AppConfig.sessionId = t1.getStreams().get(i).getSessionId();
                }
                if (!(t1.getStreams().get(i).getAppName() == null || t1.getStreams().get(i).getAppName().isEmpty())) {
                    AppConfig.appName = t1.getStreams().get(i).getAppName();
                }

                // Each cast track overwrites adNetwork, so after the loop it holds the last
                // track's name; with no tracks, it keeps its previous value.
                for (CastTrack castTrack : t1.getCastTracks()) {
                    streamItemsAdapter.adNetwork = castTrack.getName();
                }

                // The arguments are positional: the chosen stream supplies label, URL, HLS flag
                // and the three DRM values, and the movie supplies id, title, images, genre, vote
                // average and the premium flag, which is passed twice.
                MediaIntentFactory localMediaIntent = MediaIntentFactory.create(
                        t1.getId(),
                        null,
                        t1.getStreams().get(i).getLabel(),
                        "0",
                        t1.getTitle(),
                        t1.getStreams().get(i).getUrl(),
                        t1.getBackdropPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        t1.getPremium(),
                        t1.getStreams().get(i).getHls(),
                        null,
                        t1.getPosterPath(),
                        t1.getGenre(),
                        null,
                        t1.getPremium(),
                        streamItemsAdapter.adNetwork,
                        null,
                        t1.getVoteAverage(),
                        t1.getStreams().get(i).getDrmUuid(),
                        t1.getStreams().get(i).getDrmLicenseUri(),
                        t1.getStreams().get(i).getDrm()
                );

                ((EasyPlexMainPlayer) streamItemsAdapter.context).startPlayback(localMediaIntent);
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                MovieItem t = (MovieItem) this.data;
                int launchMode = StreamingetailsActivity.launchMode;

                if (!(t.getStreams().get(i).getSessionId() == null || t.getStreams().get(i).getSessionId().isEmpty())) {
                    AppConfig.sessionId = t.getStreams().get(i).getSessionId();
                }

                if (!(t.getStreams().get(i).getAppName() == null || t.getStreams().get(i).getAppName().isEmpty())) {
                    AppConfig.appName = t.getStreams().get(i).getAppName();
                }

                // Streams of type 1 go to openEmbedLink with only their URL; every other type is
                // routed by playback context below.
                if (t.getStreams().get(i).getType() == 1) {
                    streamingetailsActivity.openEmbedLink(t.getStreams().get(i).getUrl());
                } else {
                    // The order of checks sets priority: a connected cast session wins, then a
                    // player choice of 1 in settings picks the external player, and otherwise
                    // playStream is used.
                    if (streamingetailsActivity.castSession != null && streamingetailsActivity.castSession.isConnected()) {
                        streamingetailsActivity.castStream(t, t.getStreams().get(i).getUrl());
                    } else if (streamingetailsActivity.appSettingsManager.getSettings().getPlayerChoice() == 1) {
                        streamingetailsActivity.playWithExternalPlayer(t, t.getStreams().get(i).getUrl(), t.getStreams().get(i));
                    } else {
                        streamingetailsActivity.playStream(t, t.getStreams().get(i).getUrl(), t.getStreams().get(i));
                    }
                }

                return;
        }
    }
}
