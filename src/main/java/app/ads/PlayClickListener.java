/*
 * Decides what a tap on an episode row does: play it, offer an ad-to-unlock dialog or show the
 * premium dialog. Mode 0 works on the app.ads EpisodeAdapter holder; it requests a new rewarded ad
 * when none has been shown, then opens the source selector for category 0 or 1 when the account
 * check returns 1, and otherwise shows the premium dialog. Any other mode works on the app.ads2
 * holder inside EasyPlexMainPlayer and walks an ordered if-chain over video availability, the
 * player's buffered count, the watch-ads setting and the account check, and the first branch that
 * matches is the one that runs.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import app.player2.PlayerState;
import app.ui.Dialogs;

public final class PlayClickListener implements View.OnClickListener {

    // mode 0 handles the ads episode list, any other mode the player episode list
    public final int mode;
    /**
     * The holder is cast to a different EpisodeViewHolder type depending on mode, so callers must
     * pass the one that matches the mode.
     */
    public final RecyclerView.ViewHolder holder;
    public final Episode item;
    /**
     * position is passed unchanged as the episode key to startPlayback and to the unlock handler;
     * mode 0 does not read it.
     */
    public final int position;

    public PlayClickListener(RecyclerView.ViewHolder holder, Episode item, int position, int mode) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder halder = (EpisodeAdapter.EpisodeViewHolder) holder;
                Episode item = this.item;

                // When adShown is false, the ad-closed handling runs and a new rewarded ad is
                // requested; this does not stop the branch below from running on the same click.
                if (!((EpisodeAdapter.EpisodeViewHolder)
                        holder).
                        adapter.adShown) {
                    halder.handleAdClosed();
                    halder.adapter.loadRewardedAd();
                }
                String image = halder.adapter.showName;
                EpisodeAdapter adapter = halder.adapter;

                // Categories 0 and 1 lead to the same source selector; any other category, or an
                // account check that does not return 1, ends in the premium dialog.
                if (adapter.categoryId == 1 && android.support.v4.media.session.d_2.a(adapter.userAccount) == 1) {
                    halder.adapter.settingsProvider.getSettings();
                    EpisodeAdapter.showSourceSelector(halder.adapter, item);

                } else if (adapter.categoryId == 0 && android.support.v4.media.session.d_2.a(adapter.userAccount) == 1
                ) {
                    halder.adapter.settingsProvider.getSettings();
                    EpisodeAdapter.showSourceSelector(halder.adapter, item);

                } else {
                    EpisodeAdapter episodeAdapter = halder.adapter;
                    Dialogs.showPremiumDialog(episodeAdapter.context);
                }
                break;
            default:
                app.ads2.EpisodeAdapter.EpisodeViewHolder episodeHolder =
                        (app.ads2.EpisodeAdapter.EpisodeViewHolder) holder;

                Episode episode = this.item;
                int key =  this.position;
                app.ads2.EpisodeAdapter appAdapter = episodeHolder.adapter;

                // An episode whose video list is empty stops here with the no-stream dialog;
                // getVideos() must not return null.
                if (episode.getVideos().isEmpty()) {
                    Dialogs.showNoStreamDialog(appAdapter.context);

                } else if (((PlayerState) ((EasyPlexMainPlayer) appAdapter.context).getPlayerController()).getBufferedCount() == 1
                        && android.support.v4.media.session.d_2.a(
                        appAdapter.appSettings) == 1
                ) {
                    // Reached when getBufferedCount() is 1 and the settings check is 1. The settings
                    // are read before playback.
                    appAdapter.provider.getSettings();
                    episodeHolder.startPlayback(
                            episode,
                            key,
                            appAdapter.context
                    );
                } else if (appAdapter.provider.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerState) ((EasyPlexMainPlayer)
                        appAdapter.context).getPlayerController()).getBufferedCount() != 1
                        && android.support.v4.media.session.d_2.a(appAdapter.appSettings) == 0) {

                    // This unlock dialog is shown only when watch-ads is 1, the buffered count is
                    // not 1 and the account check returns 0.
                    Dialog unlockDialog = new Dialog(appAdapter.context);
                    unlockDialog.requestWindowFeature(1);
                    unlockDialog.setContentView(R.layout.watch_to_unlock);
                    unlockDialog.setCancelable(false);
                    WindowManager.LayoutParams unlockParams =
                            android.support.v4.media.session.d_2.b(0, unlockDialog.getWindow());
                    androidx.activity.result.d_2.i(unlockDialog, unlockParams);
                    // -2 is WRAP_CONTENT, so this dialog sizes to its content rather than filling
                    // the window.
                    unlockParams.width = -2;
                    unlockParams.height = -2;

                    android.view.View view1 = unlockDialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads handler receives the same holder, episode, key and context
                    // that startPlayback takes, plus the dialog.
                    view1.setOnClickListener(new DialogActionHandler(episodeHolder, appAdapter.context, episode, key, unlockDialog));

                    android.view.View view2 = unlockDialog.findViewById(R.id.text_view_go_pro);
                    view2.setOnClickListener(new ActionClickListener6(appAdapter.context, unlockDialog, 9));
                    View view3 = unlockDialog.findViewById(R.id.bt_close);
                    view3.setOnClickListener(new DialogCloseClickListener(unlockDialog, 2));
                    unlockDialog.show();
                    unlockDialog.getWindow().setAttributes(unlockParams);
                } else if (appAdapter.provider.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerState)
                        ((EasyPlexMainPlayer) appAdapter.context).getPlayerController()).getBufferedCount() == 0 ) {
                    // Example: with watch-ads 0, buffered count 2 and account check 0, no branch
                    // matches, because this one needs count 0 and the next needs check 1, so the
                    // premium dialog is shown.
                    episodeHolder.startPlayback(
                            episode,
                            key,
                            appAdapter.context
                    );
                } else if (android.support.v4.media.session.d_2.a(
                        appAdapter.appSettings) == 1 && ((PlayerState)
                        ((EasyPlexMainPlayer) appAdapter.context).getPlayerController()).getBufferedCount() == 0 ) {
                    episodeHolder.startPlayback(
                            episode,
                            key,
                            appAdapter.context
                    );
                } else {

                    Dialogs.showPremiumDialog(
                            appAdapter.context
                    );
                }
                break;
        }
    }
}
