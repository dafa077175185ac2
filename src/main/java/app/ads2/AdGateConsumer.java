/*
 * Decides what opening a movie row leads to. b receives a MovieItem and checks its stream list,
 * its premium flag, the watch-ads-to-unlock setting and the value d_2.a returns for the adapter's
 * prefs. From these it opens the quality picker, a watch-to-unlock dialog, the no-stream dialog or
 * the premium dialog. All state comes through the owning view holder's adapter. onError also shows
 * the no-stream dialog, while onComplete and c do nothing.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;

import com.cydelin.R;

import app.ads.ActionClickListener5;
import app.ads.DialogDismissClickListener;
import app.dialogs.WatchAdsClickListener;
import app.ui.Dialogs;

import app.media.MovieItem;
public final class AdGateConsumer
        implements ub.h_2 {

    public final PlayerAdsAdapter.MovieViewHolder owner;

    public AdGateConsumer(PlayerAdsAdapter.MovieViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        Dialogs.showNoStreamDialog(owner.adapter.context);
    }

    @Override
    public final void b(Object o) {
        // Branch order matters, because an empty stream list wins over every other rule. Example:
        // premium 0, watchAdsToUnlock 1 and d_2.a returning 0 open the unlock dialog. Premium 1
        // with d_2.a returning 0 matches no branch and ends in the premium dialog.
        MovieItem item = (MovieItem) o;
        if (item.getStreams().isEmpty()) {
            Dialogs.showNoStreamDialog(owner.adapter.context);
        } else if ((item.getPremium() == 1) && android.support.v4.media.session.d_2.a(owner.adapter.prefs) == 1) {
            owner.adapter.adProviders.getSettings();
            PlayerAdsAdapter.showQualityDialog(owner.adapter, item);
        } else if ((owner.adapter.adProviders.getSettings().getWatchAdsToUnlock() == 1) && (item.getPremium() != 1) && android.support.v4.media.session.d_2.a(owner.adapter.prefs) == 0) {
            PlayerAdsAdapter.MovieViewHolder viewHolder = owner;
            Dialog dialog = new Dialog(viewHolder.adapter.context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0,
                    androidx.activity.result.d_2.c(dialog, 1, R.layout.watch_to_unlock, false));
            androidx.activity.result.d_2.i(dialog, layoutParams);
            // -2 is WRAP_CONTENT, so the dialog takes the size of its content.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(viewHolder, item, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener5(viewHolder, dialog, 9));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
            dialog.show();
            // The width and height edits above reach the window through this call, which is made
            // after show().
            dialog.getWindow().setAttributes(layoutParams);
        } else if ((owner.adapter.adProviders.getSettings().getWatchAdsToUnlock() == 0) && (item.getPremium() == 0)) {
            PlayerAdsAdapter.showQualityDialog(owner.adapter, item);
        } else if (android.support.v4.media.session.d_2.a(owner.adapter.prefs) == 1 && item.getPremium() == 0) {
            PlayerAdsAdapter.showQualityDialog(owner.adapter, item);
        } else {
            Dialogs.showPremiumDialog(owner.adapter.context);
        }
    }

    @Override
    public final void c(vb.b_2 disposable) {
    }
}
