/*
 * Switches the login screen to its form state when clicked. It hides the activity's two Google
 * buttons and shows both cards, both input layouts and the button. The second and third text views
 * are visible and the first and fourth hidden. It mirrors ShowGoogleLoginListener over the same
 * ten captured views. Only textView3 (visible) and textView4 (gone) end the same in both, so
 * clicking between the two listeners toggles everything else.
 */
package app.login.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cydelin.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class ShowLoginFormListener implements View.OnClickListener {
    public final LoginActivity loginActivity;
    public final CardView cardView;
    public final CardView cardView2;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    public final Button button;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * Stores references only, with no null checks, so a bad argument surfaces at click time rather
     * than here.
     */
    public ShowLoginFormListener(LoginActivity loginActivity, CardView cardView, CardView cardView2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.loginActivity = loginActivity;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.button = button;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.loginActivity;
        CardView cardView = this.cardView;
        CardView cardView2 = this.cardView2;
        TextInputLayout textInputLayout = this.textInputLayout;
        TextInputLayout textInputLayout2 = this.textInputLayout2;
        Button button = this.button;
        TextView textView = this.textView;
        TextView textView2 = this.textView2;
        TextView textView3 = this.textView3;
        TextView textView4 = this.textView4;
        // Uses 8 (View.GONE) and 0 (View.VISIBLE), the reverse of the Google state for these
        // fields. The buttons are read from the activity on each click.
        loginActivity.mSignGoogleButton.setVisibility(8);
        loginActivity.mButtonGoogle.setVisibility(8);
        cardView.setVisibility(0);
        cardView2.setVisibility(0);
        textInputLayout.setVisibility(0);
        textInputLayout2.setVisibility(0);
        button.setVisibility(0);
        // textView goes away and textView2 appears, the swap that distinguishes this state from
        // the Google one.
        textView.setVisibility(8);
        textView2.setVisibility(0);
        textView3.setVisibility(0);
        textView4.setVisibility(8);
    }
}
