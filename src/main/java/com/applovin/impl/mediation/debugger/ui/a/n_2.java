/*
 * Dispatches a view click by an integer mode fixed at construction, and casts the single stored
 * target to the type that mode needs. Simple modes toggle the download dialog's expandable
 * section, go to the splash screen from history or payment, go back from movie or episode details,
 * or open a link. Mode 7 shows the player's server panel and starts a provider-specific stream
 * fetch on the player's view model. The fetch's subscription is added to the model's
 * CompositeDisposable, and the player observes the resulting data. Mode 9 builds and shows the
 * settings screen's about dialog.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.s_2;

import app.ads.ActionDispatcher2;
import app.ads.DismissClickListener3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/* AppLovin native-ad classes, used only by the dropped mode 2 below:
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
*/
import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.payment.PaymentDetails;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.viewmodels.PlayerViewModel;

import consumers.StreamConsumer;
import consumers.ValueConsumer;

import app.ui.dialogs.DownloadDialogFragment;
import app.ui.dialogs.NavigationClickHandler;

import app.media.MovieItem;
import app.ui.fragments.HistoryFragment;

import app.player.handlers.EpisodeListObserver;
import app.player.handlers.PlayerClickListener;

import java.util.Objects;

import app.mvvm.EventConsumer;
import app.mvvm.ItemRepository;

import net.cachapa.expandablelayout.ExpandableLayout;

import io.reactivex.internal.observers.LambdaObserver;

import app.player2.PlayerState;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;

import ub.f;

import app.streams.StreamSource;
import strings.StringUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.ui.AppConfig;
import app.ui.AppRequestManager;
import app.ui.ViewUtils2;

import utils.ActivityUtils;

public final class n_2 implements View.OnClickListener {
    public final int a;
    public final Object c;

    /**
     * The mode decides which cast onClick applies to the target, so the two must be paired
     * correctly or the click throws a ClassCastException.
     */
    public n_2(Object target, int mode) {
        this.a = mode;
        this.c = target;
    }

    @Override
    public final void onClick(View v) {
        switch (a) {
/* Dropped: modes 0-2 are AppLovin's own debugger and native-ad click lambdas,
   merged here by R8; no app code builds them.
            case 0:
                e_2.b((e_2) c,
                        v);
                break;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) c,
                        v);
                break;
            case 2:
                MaxNativeAdView.b((MaxNativeAd) c, v);
                break;
*/
            case 3: {
                DownloadDialogFragment dialog = (DownloadDialogFragment) this.c;
                ExpandableLayout expandableLayout =
                        dialog.binding.expandableLayout;
                // Flips the layout's current state, so each click alternates between expanding and
                // collapsing it.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false);
                } else {
                    expandableLayout.setExpanded(true);
                }
                ExpansionHeader header =
                        dialog.binding.expansionHeader;
                // The header flips its own expanded flag independently of the layout, so the two
                // stay in step only while they start in the same state. The true argument asks for
                // an animated change.
                header.setExpanded(!header.expanded, true);
                break;
            }
            case 4: {
                HistoryFragment historyFragment = (HistoryFragment) this.c;
                int i = HistoryFragment.DEFAULT_FLAG;
                Objects.requireNonNull(historyFragment);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Intent authenticationIntent = new Intent(historyFragment.requireActivity(),
                        SplashActivity.class);
                historyFragment.startActivity(authenticationIntent);

                break;
            }
            case 5: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) c;
                int flag = MovieDetailsActivity.NO_FLAG;
                movieDetailsActivity.onBackPressed();
                ActivityUtils.animateExit(movieDetailsActivity);
                break;
            }
            case 6: {
                PaymentDetails paymentDetails = (PaymentDetails) c;
                int i = PaymentDetails.DEFAULT_FLAG;
                Objects.requireNonNull(paymentDetails);
                Intent authenticationIntent = new Intent(paymentDetails, SplashActivity.class);
                paymentDetails.startActivity(authenticationIntent);
                // Finishing after the launch removes the payment screen, so back from the splash
                // screen does not return to it.
                paymentDetails.finish();

                break;
            }
            case 7: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.c;
                int flag = EasyPlexMainPlayer.initialFlag;
                player.binding.serversLayout.setVisibility(View.VISIBLE);
                // Its Close hides the panel's container.
                player.binding.infoPanel.setVisibility(View.VISIBLE);
                // Wires the close control each time the panel opens, replacing any earlier
                // listener on that view.
                player.binding.closeServers.setOnClickListener(new PlayerClickListener(player, 1));
                // The provider type picks the request: "0" fetches an item list by media type, "1"
                // a series stream, and "anime" an anime stream. Any other value starts no request
                // and only hides the bottom sheet.
                String provider = ((PlayerState) player.getPlayerController()).getProviderType();
                if ("0".equals(provider)) {
                    PlayerViewModel playerViewModel = player.playerViewModel;
                    String playerMedia = ((PlayerState) player.getPlayerController()).getMediaType();
                    // The settings key is sent with every request, so each provider branch reads
                    // it from the settings manager the same way.
                    String application = player.settingsManager.getSettings().key;
                    final CompositeDisposable compositeDisposable = playerViewModel.disposables;
                    final f streamRequest =
                            androidx.appcompat.widget.d_2.e(playerViewModel.repository.fetchItemList(playerMedia, application).h(lc.a_2.b));
                    s_2<MovieItem> movieData = playerViewModel.movieData;
                    Objects.requireNonNull(movieData);
                    final ValueConsumer mediaProgress = new ValueConsumer(movieData, 1
                    );
                    final app.download2.CallbackDispatcher thumbnail
                            =
                            new app.download2.CallbackDispatcher(playerViewModel, 13);
                    // Success goes to a consumer built around movieData and errors go to the
                    // view-model dispatcher. Completion and subscription callbacks are no-ops.
                    final LambdaObserver mediaUrl = new LambdaObserver<>(mediaProgress, thumbnail, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                    );
                    streamRequest.subscribe(mediaUrl);
                    // Adding the observer to the view model's CompositeDisposable lets disposing
                    // that container cancel this request along with the model's other work.
                    compositeDisposable.add(mediaUrl);

                    // The observer is registered with the player as owner on every click, so each
                    // opening of the panel adds another registration.
                    player.playerViewModel.movieData.f(player, new EpisodeListObserver(player));
                } else if ("1".equals(provider)) {
                    PlayerViewModel playerViewModel = player.playerViewModel;
                    String playerMedia = ((PlayerState) player.getPlayerController()).getMediaId();
                    String application = player.settingsManager.getSettings().key;
                    final CompositeDisposable compositeDisposable = playerViewModel.disposables;
                    ItemRepository repository = playerViewModel.repository;
                    // The series request carries an Authorization value of "Bearer " followed by
                    // the stored token, read at click time.
                    final f streamRequest =
                            androidx.appcompat.widget.d_2.e(repository.serviceApi.getSerieStream(playerMedia, application,
                                    StringUtils.builder("Bearer ").append(repository.tokenStore.getToken().getToken()).toString()).subscribeOn(lc.a_2.b));
                    s_2<StreamSource> streamData = playerViewModel.streamData;
                    Objects.requireNonNull(streamData);
                    final EventConsumer mediaProgress = new EventConsumer(streamData, 3);
                    // Errors from the series stream go to PlayerViewModel.handleError with this
                    // view model.
                    final io.reactivex.functions.Consumer<Throwable> thumbnail = t -> PlayerViewModel.handleError(playerViewModel, t);
                    final LambdaObserver mediaUrl = new LambdaObserver<>(mediaProgress, thumbnail, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                    );
                    // Subscribing after the scheduler is set means the network call runs off the
                    // caller's thread and delivers its result to the consumer writing streamData.
                    streamRequest.subscribe(mediaUrl);
                    compositeDisposable.add(mediaUrl);

                    playerViewModel.streamData.f(player, new app.dispatch.CallbackDispatcher(player, 12));
                } else {
                    if ("anime".equals(provider)) {
                        PlayerViewModel playerViewModel = player.playerViewModel;
                        String playerMedia = ((PlayerState) player.getPlayerController()).getMediaId();
                        String application = player.settingsManager.getSettings().key;
                        final CompositeDisposable compositeDisposable = playerViewModel.disposables;
                        ItemRepository repository = playerViewModel.repository;
                        // Same shape as the series branch, but it calls the anime stream endpoint
                        // and uses a different consumer and error dispatcher.
                        final f streamRequest =
                                androidx.appcompat.widget.d_2.e(repository.serviceApi.getAnimeStream(playerMedia, application,
                                        StringUtils.builder("Bearer ").append(repository.tokenStore.getToken().getToken()).toString()).subscribeOn(lc.a_2.b));
                        s_2<StreamSource> streamData = playerViewModel.streamData;
                        Objects.requireNonNull(streamData);
                        final StreamConsumer mediaProgress = new StreamConsumer(streamData, 0);
                        final app.callback.CallbackDispatcher thumbnail = new app.callback.CallbackDispatcher(playerViewModel, 13);
                        final LambdaObserver mediaUrl = new LambdaObserver<>(mediaProgress, thumbnail, Functions.EMPTY_ACTION, Functions.emptyConsumer()

                        );
                        streamRequest.subscribe(mediaUrl);
                        compositeDisposable.add(mediaUrl);

                        playerViewModel.streamData.f(player, new ActionDispatcher2(player, 11));
                    }
                }
                // Runs for every provider value, so the bottom sheet closes even when no request
                // was started.
                player.bottomSheetDialog.hide();
                break;
            }
            case 8: {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) c;
                int flag = EpisodeDetailsActivity.defaultFlag;
                episodeDetailsActivity.onBackPressed();
                break;
            }
            case 9: {
                SettingsActivity settingsActivity =
                        (SettingsActivity) c;
                int mode = SettingsActivity.DEFAULT_MODE;
                Objects.requireNonNull(settingsActivity);

                Dialog aboutDialog = new Dialog(settingsActivity);
                // The title feature must be removed before setContentView, because the window
                // decor is fixed once content is set.
                aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                aboutDialog.setContentView(R.layout.dialog_about);
                aboutDialog.setCancelable(true);

                // A transparent window background lets the layout's own background define the
                // dialog's visible shape.
                aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView image = aboutDialog.findViewById(R.id.logo_aboutus);
                //App Version on About us
                TextView versionCode = aboutDialog.findViewById(R.id.app_version);
                // The two strings are joined with no separator, so a label of "v" and a version of
                // "3.0" shows as "v3.0".
                versionCode.setText(String.format("%s%s",
                        settingsActivity.getString(R.string.version),
                        settingsActivity.appConfig.getSettings().getAppVersion()));
                int flag = ViewUtils2.DEFAULT_FLAG;
                ((AppRequestManager) com.bumptech.glide.c_2.f(settingsActivity))
                        .j()
                        .N(AppConfig.baseUrl + "image/logo")
                        .j()
                        .h(DiskCacheStrategy.AUTOMATIC)
                        .Q(BitmapTransitionOptions.withCrossFade())
                        .z()
                        .L(image);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                androidx.activity.result.d_2.i(aboutDialog, lp);
                // Wrap-content in both dimensions sizes the window to the dialog layout instead of
                // the default dialog width.
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


                View getcode = aboutDialog.findViewById(R.id.bt_getcode);
                getcode.setOnClickListener(new NavigationClickHandler(settingsActivity, 7));
                View dialogclose = aboutDialog.findViewById(R.id.bt_close);
                dialogclose.setOnClickListener(new DismissClickListener3(aboutDialog, 6));
                View appurl = aboutDialog.findViewById(R.id.app_url);
                appurl.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(settingsActivity, 6));
                aboutDialog.show();
                // The layout parameters are applied after show, so the displayed window takes the
                // wrap-content size set above.
                aboutDialog.getWindow().setAttributes(lp);
                break;
            }
            // Modes 0 to 2 and any other unlisted value land here and need a Context target.
            // startActivity throws ActivityNotFoundException if no installed app handles the view
            // intent.
            default: {
                Context context = (Context) c;
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://media.example/t/p/w500/discord.html")));
                break;
            }
        }
    }
}
