/*
 * Injects dependencies into each fragment that implements Injectable when it is created, using
 * dagger.android, and leaves other fragments untouched. It looks for the injector holder from the
 * fragment's parent fragments outward, then in the activity, then in the application. It logs
 * which holder it found when debug logging is on for the "dagger.android.support" tag. It then
 * calls inject on that holder's AndroidInjector.
 */
package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import com.cydelin.di.Injectable;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Objects;

public final class InjectingFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        if (fragment instanceof Injectable) {
            Objects.requireNonNull(fragment, "fragment");
            // Nearest injector wins: parent fragments first, then the activity, then the application
            Fragment parentFragment = fragment;
            HasAndroidInjector injectorHolder;
            // The loop moves one parent up per pass and stops at the first parent holding an
            // injector, or at the top, where the activity and application are tried.
            while (true) {
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = fragment.getActivity();
                    if (activity instanceof HasAndroidInjector) {
                        injectorHolder = (HasAndroidInjector) activity;
                    } else {
                        // When neither the activity nor its application holds an injector, the
                        // error names the fragment's class.
                        if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s",
                                    fragment.getClass().getCanonicalName()));
                        }
                        injectorHolder = (HasAndroidInjector) activity.getApplication();
                    }
                    break;
                }
                if (parentFragment instanceof HasAndroidInjector) {
                    injectorHolder = (HasAndroidInjector) parentFragment;
                    break;
                }
            }
            // Level 3 is Log.DEBUG, so the message is built only when that level is enabled for
            // the tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support",
                        String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(),
                        injectorHolder.getClass().getCanonicalName()));
            }
            AndroidInjector<Object> androidInjector = injectorHolder.androidInjector();
            // A holder returning a null injector fails here with NullPointerException that names
            // the holder's class.
            Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", injectorHolder.getClass());
            androidInjector.inject(fragment);
        }
    }
}
