/*
 * Handles a tap that asks the server to resend the account email and then opens a dialog. The
 * resend call is enqueued with a SessionCallback wrapping a fresh s_2 holder. That holder is
 * passed to f together with the view lifecycle owner and a ResendMailObserver. The dialog's close
 * button is wired to a DialogClickListener with action 0 before the dialog is shown.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.s_2;

import app.mvvm.ConfigHolder;
import app.mvvm.SessionCallback;

import com.cydelin.R;

import java.util.Objects;

public final class DialogShowClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final Button button1;
    public final Button button2;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView textView;
    public final WindowManager.LayoutParams layoutParams;

    @Override
    public final void onClick(View view) {
        HistoryFragment historyFragment = this.fragment;
        Button button1 = this.button1;
        Button button2 = this.button2;
        ImageButton imageButton = this.imageButton;
        Dialog dialog = this.dialog;
        TextView textView = this.textView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;


        ConfigHolder configHolder = historyFragment.loginViewModel.authRepository;

        // Throws NullPointerException before any network call if the login view model has no
        // repository.
        Objects.requireNonNull(configHolder);
        s_2 liveData = new s_2<>();
        configHolder.primary.resendEmail().enqueue(new SessionCallback(liveData));

        liveData.f(historyFragment.getViewLifecycleOwner(), new ResendMailObserver(historyFragment, button1, button2, imageButton));


        // textView, button1 and imageButton fill the slots that action 0 casts to TextView, Button
        // and ImageButton. Closing therefore reveals the text and hides button1 and the image
        // button.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(textView, button1, imageButton,0));
        dialog.show();
        // The layout params are applied after show() on every tap, replacing the window's current
        // attributes.
        dialog.getWindow().setAttributes(layoutParams);
    }
    public DialogShowClickListener(HistoryFragment fragment, Button button1, Button button2, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams layoutParams) {
        this.fragment = fragment;
        this.button1 = button1;
        this.button2 = button2;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.textView = textView;
        this.layoutParams = layoutParams;
    }
}
