/*
 * Routes clicks from many screens through one listener class: the int kind chosen at construction
 * selects a branch of onClick, and target and payload are cast to the types that branch expects.
 * Many branches either start a screen with the clicked MovieItem under the "movie" extra, or open
 * a Play Store page and dismiss a dialog, or start an asynchronous fetch whose observer acts on
 * the result on the main thread. Only the callers keep kind, target and payload types matched; a
 * mismatched pair fails with a ClassCastException when the view is clicked. Any kind without its
 * own case falls to the streaming-show branch.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.media.MovieItem;
import app.dialogs.DismissClickListener;
import app.dialogs.ReportData;
import app.dialogs.ReportDialogs;
import app.favourites.AnimeDetailsObserver;
import app.favourites.MovieAdapter;
import app.favourites.MovieOpenObserver;
import app.favourites.StreamingAdapter;
import app.favourites.StreamingDetailsOpener;
import app.featured.AnimeDetailsObserver2;
import app.featured.DialogActionListener2;
import app.featured.FeaturedAdapter;
import app.featured.GenreAdapter;
import app.featured.HashedMediaListAdapter;
import app.featured.MovieListAdapter3;
import app.paging.Strings;
import app.vallevo.SeasonsAdapter;
import app.streaming.StreamingShowAdapter;
import app.ui.Dialogs;
import app.ui.ViewUtils2;
import model.FeaturedContent;

/**
 * Shared click listener: {@code kind} selects the action, {@code target} and
 * {@code payload} are the values captured for it.
 */
public final class ActionClickListener2
  implements View.OnClickListener
{
  /**
   * Branch selector read on every click; each value 0 through 15 has its own case, and any other
   * value takes the default branch.
   */
  public final int kind;
  /**
   * Object the branch acts through, such as an adapter, view holder, activity or report listener,
   * cast to the type that kind expects.
   */
  public final Object target;
  /**
   * Data for the branch, such as the clicked MovieItem, a FeaturedContent, ReportData or the
   * Dialog to dismiss after the action.
   */
  public final Object payload;

  /**
   * The argument order (target, payload, kind) differs from the field order, so callers pass the
   * selector last.
   */
  public ActionClickListener2(Object target, Object payload, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view)
  {
    switch (this.kind)
    {
    default: {
      // Reached for any kind not matched below, so target must be a
      // StreamingShowAdapter.ShowViewHolder and payload a MovieItem.
      StreamingShowAdapter.ShowViewHolder holder = (StreamingShowAdapter.ShowViewHolder)this.target;
      MovieItem item = (MovieItem)this.payload;

      ((Activity)holder.adapter.context).finish();
      Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
      intent.putExtra("movie", item);
      holder.adapter.context.startActivity(intent);
      break;
    }
    case 13: {
      SeasonsAdapter adapter = (SeasonsAdapter)this.target;
      Dialog dialog = (Dialog)this.payload;
      // Opens the store page in whichever app handles the VIEW intent, then closes the dialog that
      // offered the download.
      adapter.context.startActivity(
        new Intent(
        "android.intent.action.VIEW",
        Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
      dialog.dismiss();
      break;
    }
    case 14: {
      SeasonsAdapter.EpisodeViewHolder.DownloadOptionListener listener = (SeasonsAdapter.EpisodeViewHolder.DownloadOptionListener)this.target;
      Dialog dialog = (Dialog)this.payload;
      // Same store-then-dismiss steps as kind 13, reaching the context through the listener's
      // parent view holder and its adapter.
      listener.parent.adapter.context.startActivity(
        new Intent(
        "android.intent.action.VIEW",
        Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
      dialog.dismiss();
      break;
    }
    case 1: {
      EpisodeAdapter launcher = (EpisodeAdapter)this.target;
      Dialog dialog = (Dialog)this.payload;
      launcher.context.startActivity(
        new Intent(
        "android.intent.action.VIEW",
        Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
      dialog.dismiss();
      break;
    }

    case 9: {
      Context activity = (MovieNotificationLaunchActivity)this.target;
      Dialog dialog = (Dialog)this.payload;
      // Starts the settings screen from the notification launch screen, then dismisses the prompt
      // dialog.
      activity.startActivity(new Intent(activity, SettingsActivity.class));
      dialog.dismiss();
      break;
    }
    case 2: {
      ReportDialogs.ReportListener listener = (ReportDialogs.ReportListener)this.target;
      ReportData data = (ReportData)this.payload;
      // A null listener turns the click into a no-op.
      if (listener != null) {
        listener.onReport(data);
      }
      break;
    }
    case 3: {
      GenreAdapter adapter = (GenreAdapter)this.target;
      MovieItem item = (MovieItem)this.payload;
      // A null type would throw a NullPointerException in the string switch below; any type other
      // than the three listed starts nothing.
      String type = item.getType();

      // Opens the details screen that matches the item's type.
      switch (type) {
      case "anime": {
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", item);
        adapter.context.startActivity(intent);
        break;
      }
      case "movie": {
        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", item);
        adapter.context.startActivity(intent);
        break;
      }
      case "serie": {
        Intent intent = new Intent(adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", item);
        adapter.context.startActivity(intent);
        break;
      }
      default:
        break;
      }

      break;
    }
    case 11: {
      MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder)this.target;
      MovieItem item = (MovieItem)this.payload;
      // Details are fetched asynchronously with the settings key, read at click time;
      // MovieOpenObserver receives the result.
      holder.adapter.favouriteRepository.fetchItemList(item.getId(), holder.adapter.sessionStore.getSettings().key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieOpenObserver(holder));
      break;
    }
    case 5: {
      MovieListAdapter3.MovieViewHolder holder = (MovieListAdapter3.MovieViewHolder)this.target;
      MovieItem item = (MovieItem)this.payload;
      // Opens the series screen whatever the item's type is, unlike the type switch in kind 3.
      Intent intent = new Intent(holder.adapter.context, ValleVoActivity.class);
      intent.putExtra("movie", item);
      holder.adapter.context.startActivity(intent);
      break;
    }

    case 12: {
      StreamingAdapter.StreamingViewHolder holder = (StreamingAdapter.StreamingViewHolder)this.target;
      MovieItem item = (MovieItem)this.payload;
      // Same asynchronous steps as kind 11: the fetch runs on the io scheduler with the settings
      // key, the result is observed on the main thread, and StreamingDetailsOpener acts on it.
      holder.adapter.movieRepository.fetchFavorites(item.getId(), holder.adapter.sessionPreferences.getSettings().key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StreamingDetailsOpener(holder));
      break;
    }

    case 7: {
      MovieDetailsActivity activity = (MovieDetailsActivity)this.target;
      MovieItem item = (MovieItem)this.payload;
      // A null or empty stream list shows the no-download message and skips the premium checks.
      if (item.getStreams() != null && !item.getStreams().isEmpty()) {
        // The language dialog opens only when premium is 1 or 0 and the playerState check returns
        // 1; for example premium 2, or a check result of 0, shows the premium dialog.
        if (item.getPremium() == 1 && android.support.v4.media.session.d_2.a(activity.playerState) == 1) {
          activity.appSettings.getSettings();
          activity.showLanguageDialog(item);
        } else if (item.getPremium() == 0 && android.support.v4.media.session.d_2.a(activity.playerState) == 1) {
          activity.appSettings.getSettings();
          activity.showLanguageDialog(item);
        } else {
          Dialogs.showPremiumDialog(activity);
        }
      }
      else {
        Dialogs.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download));
      }

      break;
    }
    case 8: {
      Context activity = (MovieDetailsActivity)this.target;
      Dialog dialog = (Dialog)this.payload;
      // Same store-then-dismiss steps as kind 13, launched from the movie details screen.
      activity.startActivity(new Intent(
        "android.intent.action.VIEW",
        Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
      dialog.dismiss();
      break;
    }

    case 0: {
      Context activity = (AnimeDetailsActivity)this.target;
      MovieItem item = (MovieItem)this.payload;
      // Builds a plain-text share intent whose text puts the item title inside the Portuguese
      // sentence, followed by a store link made from this app's package name.
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      Bundle bundle = new Bundle();
      intent.putExtra("android.intent.extra.TEXT", Strings.newBuilderWith("Estou assistindo  ").append(item.getTitle()).append("  Clique aqui e veja onde assistir: ").append(" https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
      intent.putExtras(bundle);
      intent.setType("text/plain");
      activity.startActivity(intent);
      break;
    }

    case 6: {
      HashedMediaListAdapter.HashedMediaViewHolder holder = (HashedMediaListAdapter.HashedMediaViewHolder)this.target;
      MovieItem item = (MovieItem)this.payload;

      // Like kind 5, opens the series screen regardless of the item's type.
      Intent intent = new Intent(holder.adapter.context, ValleVoActivity.class);
      intent.putExtra("movie", item);
      holder.adapter.context.startActivity(intent);
      break;
    }

    case 4: {
      FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder)this.target;
      FeaturedContent content = (FeaturedContent)this.payload;
      // The numeric id becomes a String key for the cache lookup; the fetch runs on the io
      // scheduler and AnimeDetailsObserver2 receives the result.
      androidx.appcompat.widget.d_2.e(holder.adapter.cache
        .fetchItem(String.valueOf(content.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new AnimeDetailsObserver2(holder));
      break;
    }

    case 10: {
      app.favourites.GenreAdapter.GenreViewHolder holder = (app.favourites.GenreAdapter.GenreViewHolder)this.target;
      MovieItem item = (MovieItem)this.payload;
      // Unlike the movie and streaming branches, this request sends no settings key.
      holder.adapter.favouriteRepository.fetchItem(item.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(holder));
      break;
    }

    case 15: {
      ValleVoActivity activity = (ValleVoActivity)this.target;
      MovieItem item = (MovieItem)this.payload;
      String title = item.getName();
      String posterPath = item.getPosterPath();

      // Builds a report dialog for the series; setCancelable(false) means back presses and outside
      // touches do not dismiss it, leaving the close button and report action as the ways out.
      Dialog dialog = new Dialog(activity);
      // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
      dialog.requestWindowFeature(1);
      dialog.setContentView(R.layout.dialog_report);
      dialog.setCancelable(false);
      WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, dialog.getWindow());

      androidx.activity.result.d_2.i(dialog, layoutParams);
      // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog anchors to the bottom and spans
      // the whole window.
      layoutParams.gravity = 80;
      layoutParams.width = -1;
      layoutParams.height = -1;
      EditText postText = (EditText)dialog.findViewById(R.id.et_post);
      TextView titleView = (TextView)dialog.findViewById(R.id.movietitle);
      ImageView posterView = (ImageView)dialog.findViewById(R.id.image_movie_poster);
      titleView.setText(title);
      ViewUtils2.loadImage(activity, posterView, posterPath);

      dialog.findViewById(R.id.bt_close)
        .setOnClickListener(new DismissClickListener(dialog, 7));
      // The report button passes the typed text, the series title and the dialog to
      // DialogActionListener2 with selector 2.
      dialog.findViewById(R.id.view_report)
        .setOnClickListener(new DialogActionListener2(activity, postText, title, dialog, 2));

      dialog.show();
      // The layout params are applied to the window of the dialog after show(), so the full-size
      // bottom layout is used for the displayed dialog.
      dialog.getWindow().setAttributes(layoutParams);
      dialog.findViewById(R.id.bt_close)
        .setOnClickListener(new DialogCloseClickListener(dialog, 10));
      dialog.show();
      dialog.getWindow().setAttributes(layoutParams);
      break;
    }
    }
  }
}
