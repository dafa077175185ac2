/*
 * Switches the login screen to its Google sign-in state when clicked. It shows the activity's two
 * Google buttons and hides both cards, both input layouts and the button. Of the four text views,
 * only the first and third stay visible. All ten views are captured in the constructor, so each
 * click acts on the same instances. ShowLoginFormListener takes the same views the other way,
 * except the third and fourth text views, which both listeners set alike.
 */
package app.login.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cydelin.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class ShowGoogleLoginListener implements View.OnClickListener {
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
     * Only stores references: nothing changes on screen until onClick runs. There is no null
     * check, so a null view fails only when the user clicks.
     */
    public ShowGoogleLoginListener(LoginActivity loginActivity, CardView cardView, CardView cardView2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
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
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. GONE also frees the layout space, so
        // the hidden form collapses instead of leaving gaps. The two Google buttons are read from
        // the activity at click time, not captured, so they must be set on it by then.
        loginActivity.mSignGoogleButton.setVisibility(0);
        loginActivity.mButtonGoogle.setVisibility(0);
        cardView.setVisibility(8);
        cardView2.setVisibility(8);
        textInputLayout.setVisibility(8);
        textInputLayout2.setVisibility(8);
        button.setVisibility(8);
        // textView and textView3 end visible. textView4 is hidden here and in the form state.
        textView.setVisibility(0);
        textView2.setVisibility(8);
        textView3.setVisibility(0);
        textView4.setVisibility(8);
    }
}
