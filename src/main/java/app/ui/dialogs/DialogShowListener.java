/*
 * Wires up the download dialog once it is shown. It starts observing the view model's fetch state
 * with this fragment as lifecycle owner, then sets click handlers on the three dialog buttons.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.view.View;

import app.download2.CallbackDispatcher;
import com.applovin.impl.mediation.debugger.ui.a.m_2;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final DownloadDialogFragment fragment;

    public DialogShowListener(DownloadDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fragment.viewModel.fetchState.observe(fragment, new CallbackDispatcher(fragment, 2));
        // The buttons are looked up here because AlertDialog creates them only when shown. Setting
        // listeners directly replaces the default handlers, which would dismiss the dialog on any
        // press.
        View TBDownload = fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View TVSettings = fragment.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View TVCancel = fragment.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        TBDownload.setOnClickListener(new m_2(fragment, 2));
        // The negative button gets kind 1, which validates the form and adds the download. The
        // neutral button gets kind 1 of FragmentClickHandler, which only dismisses.
        TVSettings.setOnClickListener(new DownloadClickHandler(fragment, 1));
        TVCancel.setOnClickListener(new FragmentClickHandler(fragment, 1));
    }

}
