package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.widget.Toast;

import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.viewmodels.AnimeViewModel;
import com.cydelin.ui.viewmodels.SerieDetailViewModel;

import app.report.ReportResponse;
import entity.Episode;
import media.WatchlistItem;

/**
 * Merged callback holder ({@code a} = kind, {@code c}/{@code d} the captured values):
 * 4 (Observer, app.featured.DialogActionListener2): the series screen's report request answered
 *   (non-null) closes the report dialog with a toast;
 * 5 (Action, app.ads.MainActionClickListener): the anime episode leaves the local watchlist;
 * 6 (Action, app.ads.ActionClickListener5): the series enters the local watchlist.
 */
public final class h0_2 implements androidx.lifecycle.t_2, io.reactivex.functions.Action {

    public final int a;
    public final Object c;
    public final Object d;

    public h0_2(Object c, Object d, int a) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    @Override
    public void g(Object value) {
        ValleVoActivity activity = (ValleVoActivity) c;
        Dialog dialog = (Dialog) d;
        ReportResponse response = (ReportResponse) value;
        // A null response leaves the dialog open and shows no toast.
        if (response != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void run() {
        switch (a) {
            case 5:
                ((AnimeViewModel) c).repository.cache.delete((Episode) d);
                return;
            default:
                ((SerieDetailViewModel) c).repository.userDao.insert((WatchlistItem) d);
                return;
        }
    }
}
