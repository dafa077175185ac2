/*
 * A click listener for HistoryFragment dialog buttons that either closes the app's task activities
 * or restarts from SplashActivity, depending on kind.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cydelin.ui.splash.SplashActivity;

public final class FragmentClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    // 0 closes the app, any other value restarts it from the splash screen.
    public final int kind;

    public FragmentClickListener(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
        case 0: {
            Fragment fragment = this.fragment;
            // finishAffinity finishes this activity and those below it in the current task that
            // share its affinity.
            fragment.requireActivity().finishAffinity();

            break;
        }
        default: {
            Fragment fragment = this.fragment;
            // The splash screen is started before the activity that hosts the fragment is
            // finished.
            fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
            fragment.requireActivity().finish();

            break;
        }
        }
    }
}
