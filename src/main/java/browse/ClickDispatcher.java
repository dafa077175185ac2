/*
 * Dispatches a click to one of five actions chosen by the integer code given at construction. On
 * each click it casts the stored target to the type that code needs. Codes 0 and 1 open a spinner
 * on a genre fragment, 2 returns from password recovery to login, and 3 refreshes genres on the
 * streaming screen. Any other code treats the target as a Context and starts the splash screen.
 */
package browse;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.login.LoginActivity;
import com.cydelin.ui.login.PasswordForget;
import com.cydelin.ui.splash.SplashActivity;

import app.streaming.StreamingFragment;

import java.util.Objects;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Only 0 to 3 are distinct; every other value reaches the default branch.
     */
    public final int action;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((GenresFragment) this.target).binding.genreSpinner.performClick();
                return;
            case 1:
                ((GenreFilterFragment) this.target).binding.sortSpinner.performClick();
                return;
            case 2:
                PasswordForget passwordForget = (PasswordForget) this.target;
                int i = PasswordForget.DEFAULT_VALUE;
                Objects.requireNonNull(passwordForget);
                Intent intent = new Intent(passwordForget, LoginActivity.class);
                passwordForget.startActivity(intent);
                // Finishing right after startActivity removes this screen from the back stack, so
                // Back from login does not return to it.
                passwordForget.finish();
                return;
            case 3:
                StreamingFragment streamingFragment = (StreamingFragment) this.target;
                int i2 = StreamingFragment.DEFAULT_VALUE;
                // Starts observing genres before the spinner dropdown is opened programmatically.
                streamingFragment.observeGenres();
                streamingFragment.binding.genreSpinner.performClick();
                return;
            default:
                Context context = (Context) this.target;
                // The target must be a Context, such as an activity, because it both builds and
                // launches the intent.
                context.startActivity(new Intent(context, SplashActivity.class));
                return;
        }
    }
}
