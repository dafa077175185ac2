/*
 * Routes clicks from detail screens, list cells and dialogs to one of seven static handlers,
 * chosen by the kind code given at construction. The two Object fields carry whatever each handler
 * needs, and each handler casts them to its own types, so the creator must pair every kind with
 * matching objects. Five handlers start an activity, and four of those then dismiss the dialog
 * passed as payload. Kind 3 gates movie playback on VPN, premium and ad-unlock settings, and kind
 * 0 starts an asynchronous lookup whose result goes to EpisodeDetailsObserver.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.ui.ViewUtils;
import app.ui.Dialogs;
import app.ui.actions.AdGateClickListener;
import app.vallevo.SeasonsAdapter;
import app.media.MovieItem;
import model.FeaturedContent;

public final class DetailsClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Neither field needs to be an Android Context: depending on kind, context holds a view
     * holder, a dialog callback or an activity, and payload holds a model item or the Dialog to
     * dismiss. A wrong type only fails, with ClassCastException, when the view is clicked.
     */
    public final Object context, payload;


    public DetailsClickListener(Object context, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0 to 4 and 6 each have their own handler; every other value, including 5, falls to
        // streamItemClicked, which expects a StreamingetailsActivity and a Dialog.
        switch (this.kind) {
            case 0: {
moviePurchaseClickListener(v, this.context, this.payload);
           break;
            }
            case 1: {
openCommunityLink(v, this.context, this.payload);
           break;
            }
            case 2: {
animeItemClicked(v, this.context, this.payload);
           break;
            }
            case 3: {
movieItemClicked(v, this.context, this.payload);
           break;
            }
            case 4: {
premiumDialogOnClick(v, this.context, this.payload);
           break;
            }
            case 6: {
seasonsSettingsClicked(v, this.context, this.payload);
           break;
            }
            default: {
streamItemClicked(v, this.context, this.payload);
           break;
            }
        }
    }
    /**
     * Kind 3. The tests run in order and the first match wins. Example: with streams present,
     * watch-ads-to-unlock 1, premium 0 and d_2.a returning 1, the first three tests fail and the
     * fourth opens the stream dialog. With premium 1 and d_2.a returning 0, nothing matches and
     * the premium dialog appears.
     */
    private static void movieItemClicked(View view, Object source, Object payload) {
        final MovieDetailsActivity activity = (MovieDetailsActivity) source;
        MovieItem movie = (MovieItem) payload;

        // The block applies only when the settings enable the check and the activity has set
        // isVpnBlocked. finishAffinity then closes this activity and those below it in the task,
        // so nothing plays.
        if (activity.appSettings.getSettings().getVpnCheck() == 1 && activity.isVpnBlocked) {
            activity.binding.backButton.performClick();

            ViewUtils.showMessage(
                activity.getApplicationContext(),
                activity.getString(R.string.vpn_message)
            );

            activity.finishAffinity();

        } else if (movie.getStreams() != null && !movie.getStreams().isEmpty()) {

            if (movie.getPremium() == 1 && android.support.v4.media.session.d_2.a(activity.authManager) == 1) {

                activity.appSettings.getSettings();
                activity.showLanguageAndStreamDialog(movie);

            } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1
                    && android.support.v4.media.session.d_2.a(activity.authManager) == 0) {

                // Non-premium movie, ad unlock on and d_2.a returning 0: a non-cancelable dialog
                // offers going pro, watching ads or closing.
                Dialog vipDialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView.
                vipDialog.requestWindowFeature(1);
                vipDialog.setContentView(R.layout.dialog_subscribe);
                vipDialog.setCancelable(false);

                WindowManager.LayoutParams dialogWindowAttributes = android.support.v4.media.session.d_2.b(0,
                        vipDialog.getWindow());
                androidx.activity.result.d_2.i(vipDialog, dialogWindowAttributes);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window from
                // its bottom edge.
                dialogWindowAttributes.gravity = 80;
                dialogWindowAttributes.width = -1;
                dialogWindowAttributes.height = -1;

                // Kind 4 sends the go-pro button to premiumDialogOnClick, which opens settings and
                // dismisses this dialog.
                vipDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DetailsClickListener(activity,vipDialog,4));

                vipDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdGateClickListener(activity,movie));

                vipDialog.findViewById(R.id.bt_close).setOnClickListener(new ClickListener(vipDialog,1));

                vipDialog.show();

                // The gravity and size set above reach the window only through this call, made
                // after show().
                vipDialog.getWindow().setAttributes(dialogWindowAttributes);

            } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {

               activity.showLanguageAndStreamDialog(movie);

            } else if (android.support.v4.media.session.d_2.a(activity.authManager) == 1 && movie.getPremium() == 0) {

                // A non-premium movie also skips the ad gate whenever d_2.a returns 1, whatever
                // the ad-unlock setting is.
                activity.showLanguageAndStreamDialog(movie);

            } else {

                    Dialogs.showPremiumDialog(activity);
            }

        } else {

            // A null or empty stream list ends here, before any premium test runs.
            Dialogs.showNoStreamDialog(activity);
        }

    }
    /**
     * Kind 4: the settings screen is started first, and then the dialog passed as payload is
     * dismissed.
     */
    private static void premiumDialogOnClick(View view, Object source, Object payload) {
        final MovieDetailsActivity activity = (MovieDetailsActivity) source;
        final Dialog dialog = (Dialog) payload;

        Intent intent = new Intent(activity, SettingsActivity.class);

        activity.startActivity(intent);

       dialog.dismiss();
    }

    /**
     * Kind 1: the view intent is started through the context reached via owner.holder.outer, and
     * then the payload dialog is dismissed.
     */
    private static void openCommunityLink(View view, Object source, Object payload) {
        final QualityDialogCallback owner = (QualityDialogCallback) source;
        final Dialog dialog = (Dialog) payload;

        owner.holder.outer.context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));

        dialog.dismiss();
    }
    /**
     * Kind 0: the featured id becomes the string key for requestById. The result goes to
     * EpisodeDetailsObserver along with the view holder, so any follow-up happens in that observer
     * and not here.
     */
    private static void moviePurchaseClickListener(View view, Object source, Object payload) {
        final FeaturedAdapter.FeaturedViewHolder controller = (FeaturedAdapter.FeaturedViewHolder) source;

        FeaturedContent content = (FeaturedContent) payload;


        int movieId = content.getFeaturedId();

        androidx.appcompat.widget.d_2.e(controller.owner.options.requestById(String.valueOf(movieId))
                .h(lc.a_2.b))
                .subscribe(new EpisodeDetailsObserver(controller));
    }

    /**
     * Default kind: the same settings-then-dismiss flow as kind 4, but the source is a
     * StreamingetailsActivity.
     */
    private static void streamItemClicked(View view, Object source, Object payload) {
        final StreamingetailsActivity activity = (StreamingetailsActivity) source;
        final Dialog dialog = (Dialog) payload;

        Intent intent = new Intent(activity, SettingsActivity.class);

        activity.startActivity(intent);

       dialog.dismiss();
    }

    private static void animeItemClicked(View view, Object source, Object payload) {
        final MovieListAdapter.ItemViewHolder holder = (MovieListAdapter.ItemViewHolder) source;

        MovieItem movie = (MovieItem) payload;

        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);


        // The receiving screen must read the item under the same "movie" key.
        intent.putExtra("movie", movie);

        holder.outer.context.startActivity(intent);
    }

    /**
     * Kind 6: the same settings-then-dismiss flow, using the context of the episode holder's
     * adapter.
     */
    private static void seasonsSettingsClicked(View view, Object source, Object payload) {
        final SeasonsAdapter.EpisodeViewHolder holder = (SeasonsAdapter.EpisodeViewHolder) source;
        final Dialog dialog = (Dialog) payload;

        holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));

        dialog.dismiss();
    }
}
