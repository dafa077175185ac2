/*
 * Serves HistoryFragment as its swipe-to-refresh listener and as a LiveData observer whose
 * behaviour is chosen by kind. A refresh shows the progress bar, clears the pending load, detaches
 * the fling listener and indicator observer, and reloads. Kind 1 handles a UserResponse: for
 * premium users it starts the check that matches the payment method, stores the profile in
 * AuthManager preferences, and may show an email verification dialog. Kind 2 fills the
 * SectionListAdapter with recent items, and every other kind shows a subscription-ended toast and
 * restarts from SplashActivity.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.drakeet.support.toast.ToastCompat;
import com.cydelin.R;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.viewmodels.LoginViewModel;

import app.ads.DismissClickListener;
import app.featured.SectionListAdapter;
import app.mvvm.ErrorConsumer;
import home.HomeSections;
import app.media.MovieItem;
import account.AccountStatus;
import app.auth.UserResponse;
import app.prefs.AuthManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public final class RefreshObserver implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final HistoryFragment fragment;

    /**
     * 1 for the user profile, 2 for recents, every other value for subscription end; onRefresh
     * ignores it.
     */
    public final int kind;

    public RefreshObserver(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {

        HistoryFragment fragment = this.fragment;
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.pendingLoad = null;
        // The fling listener and indicator observer are detached before reload runs, and the
        // refresh spinner is stopped right after reload is called rather than when new data
        // arrives.
        fragment.binding.myNetflixSeriesRecycler.setOnFlingListener(null);
        fragment.featuredAdapter.unregisterAdapterDataObserver(fragment.binding.indicator.getAdapterDataObserver());
        fragment.reload();
        fragment.binding.refreshLayout.setRefreshing(false);

    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
        case 1: {
            HistoryFragment fragment = this.fragment;
            UserResponse subscriptionInfo = (UserResponse) value;
            // Only a premium value of exactly 1 starts a payment check; the branch chosen depends
            // on the payment method string.
            if (subscriptionInfo.getPremium().intValue() == 1) {
                // A null or empty payment method takes the fetchToken path watched by
                // HomeDataObserver kind 3.
                if (subscriptionInfo.getPaymentMethod() != null && !subscriptionInfo.getPaymentMethod().isEmpty()) {
                    // Matching is case-sensitive, so "PayPal" would take the final else path, not
                    // this one.
                    if ("paypal".equals(subscriptionInfo.getPaymentMethod())) {
                        fragment.loginViewModel.fetchToken();
                        fragment.loginViewModel.verifyLiveData.observe(fragment.getViewLifecycleOwner(), new ExpiryObserver(fragment, 1));
                    } else if ("stripe".equals(subscriptionInfo.getPaymentMethod())) {
                        // Stripe takes two steps: refreshStripe on the view model, then a
                        // getStripeStatus request on the io scheduler whose result is handed to an
                        // ErrorConsumer built over stripeLiveData.
                        fragment.loginViewModel.refreshStripe();
                        LoginViewModel loginViewModel = fragment.loginViewModel;
                        vb.a_2 disposables = loginViewModel.disposables;
                        Observable<AccountStatus> single = androidx.appcompat.widget.d_2.e(loginViewModel.authRepository.primary.getStripeStatus().subscribeOn(Schedulers.io()));
                        MutableLiveData<AccountStatus> stripeLiveData = loginViewModel.stripeLiveData;
                        ErrorConsumer consumer = new ErrorConsumer(stripeLiveData, 2);
                        io.reactivex.functions.Consumer<Throwable> errorConsumer = t -> LoginViewModel.handleError(loginViewModel, t);
                        Disposable observer = single.subscribe(consumer, errorConsumer);
                        disposables.b(observer);
                        // DataObserver kind 1 reacts to that status by starting a signup request
                        // when its count is zero or less.
                        fragment.loginViewModel.stripeLiveData.observe(fragment.getViewLifecycleOwner(), new DataObserver(fragment, 1));
                    } else {
                        // Any other non-empty method still fetches a token, but the result is
                        // watched by HomeListObserver kind 2 instead of ExpiryObserver.
                        fragment.loginViewModel.fetchToken();
                        fragment.loginViewModel.verifyLiveData.observe(fragment.getViewLifecycleOwner(), new HomeListObserver(fragment, 2));
                    }
                } else {
                    fragment.loginViewModel.fetchToken();
                    fragment.loginViewModel.verifyLiveData.observe(fragment.getViewLifecycleOwner(), new HomeDataObserver(fragment, 3));
                }
            }
            // The profile is written for every response, premium or not; each put is committed
            // separately, and apply runs once more at the end.
            AuthManager adsConfig = fragment.adsConfig;
            adsConfig.editor.putInt("premuim", subscriptionInfo.getPremium()).commit();
            adsConfig.editor.putInt("premuim_manual", subscriptionInfo.getPremiumManual()).commit();
            adsConfig.editor.putString("name", subscriptionInfo.getName()).commit();
            adsConfig.editor.putString("email", subscriptionInfo.getEmail()).commit();
            adsConfig.editor.putInt("id", subscriptionInfo.getId()).commit();
            adsConfig.editor.putString("expired_in", subscriptionInfo.getExpiredIn()).commit();
            adsConfig.editor.apply();
            if (subscriptionInfo.getPremium().intValue() == 1) {
                // Premium users also get premuim set to 1 in the fragment's own editor, besides
                // the AuthManager value written above.
                fragment.editor.putInt("premuim", 1).apply();
                // A null or blank expiry skips parsing; a string not in yyyy-MM-dd form only logs
                // the stack trace through Timber.
                if (subscriptionInfo.getExpiredIn() != null && !subscriptionInfo.getExpiredIn().trim().isEmpty()) {
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        format.parse(subscriptionInfo.getExpiredIn());
                    } catch (ParseException e) {
                        Object[] args = {Arrays.toString(e.getStackTrace())};
                        Timber.e("%s", args);
                    }
                }
            }
            // Asks the user to verify the e-mail address when the app requires it.
            if (fragment.appConfig.getSettings().getEmailVerifyExempt() != 1 && fragment.appConfig.getSettings().getEmailVerify() == 1 && subscriptionInfo.getEmailVerifiedAt() == null) {
                // Shown only when verification is on (emailVerify 1), the app is not exempt
                // (emailVerifyExempt not 1), and the user has no verified timestamp; emailVerify
                // 1, exempt 0 and a null timestamp show it.
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                        androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_email_verify_notice, false));
                androidx.activity.result.d_2.i(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView mailTitle = (TextView) dialog.findViewById(R.id.mailTitle);
                Button resendButton = (Button) dialog.findViewById(R.id.resendTokenButton);
                ImageButton closeButton = (ImageButton) dialog.findViewById(R.id.bt_close);
                Button restartButton = (Button) dialog.findViewById(R.id.btnRestart);
                // DialogShowClickListener receives the fragment, all three buttons, the dialog,
                // its title view and the layout params.
                resendButton.setOnClickListener(new DialogShowClickListener(fragment, restartButton, resendButton, closeButton, dialog, mailTitle, params));
                // Reuses FragmentClickListener kind 1, which opens SplashActivity and finishes the
                // host activity.
                restartButton.setOnClickListener(new FragmentClickListener(fragment, 1));
                dialog.show();
                // The params are written back to the window after show, since the gravity and size
                // set above live only on this params object until then.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }

            break;
        }
        case 2: {
            HistoryFragment fragment = this.fragment;
            HomeSections sections = (HomeSections) value;
            SectionListAdapter sectionListAdapter = fragment.sectionListAdapter;
            // The recents replace the adapter's whole list, and every row is redrawn.
            List<MovieItem> list = sections.getRecents();
            FragmentActivity activity = fragment.requireActivity();
            sectionListAdapter.items = list;
            sectionListAdapter.context = activity;
            sectionListAdapter.notifyDataSetChanged();

            break;
        }
        // Reached for kind 0 and every kind other than 1 or 2; the observed value is ignored.
        default: {
            Fragment fragment = this.fragment;

            // Android 7.1 uses the alternative toast.
            if (Build.VERSION.SDK_INT == 25) {
                ToastCompat alert = ToastCompat.makeText(fragment.requireActivity(),
                        "You Subscription has ended !", Toast.LENGTH_SHORT);
                // The empty bad-token listener drops the toast silently when its window token is
                // no longer valid.
                alert.setBadTokenListener(toast -> { });
                alert.show();
            } else {
                Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
            }
            // SplashActivity is started before finish, so the user lands on the splash screen.
            fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
            fragment.requireActivity().finish();

            break;
        }
        }
    }
}
