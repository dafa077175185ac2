/*
 * Handles the result of a request to resend the verification mail. A Resource with status 1 shows
 * the resend and close buttons, hides the secondary button, and toasts the confirmation text
 * followed by the user's stored email. Any other status only toasts an error and leaves the
 * buttons as they were.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.cydelin.R;

import app.network.Resource;
import app.ui.ViewUtils2;

public final class ResendMailObserver implements Observer {
    public final HistoryFragment fragment;
    public final Button resendButton;
    public final Button secondaryButton;
    public final ImageButton closeButton;

    public ResendMailObserver(HistoryFragment fragment, Button resendButton, Button secondaryButton, ImageButton closeButton) {
        this.fragment = fragment;
        this.resendButton = resendButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
    }

    @Override
    public final void onChanged(Object value) {
        HistoryFragment fragment = this.fragment;
        // The buttons are handled as plain Views, since only their visibility changes.
        View resend = resendButton;
        View secondary = secondaryButton;
        View close = closeButton;

        Resource response = (Resource) value;
        // Only status 1 counts as success; the email is appended straight after the confirmation
        // string, with no separator added.
        if (response.status == 1) {
            resend.setVisibility(View.VISIBLE);
            secondary.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
            ViewUtils2.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.adsConfig.getUser().getEmail());
        } else {

            ViewUtils2.showToast(fragment.requireActivity(), "ERROR");

        }
    }
}
