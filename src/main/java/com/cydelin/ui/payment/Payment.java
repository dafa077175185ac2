/*
 * Sets up a payment screen: after injection it inflates payment_activity, binds three views
 * through Payment_ViewBinding, and applies the ViewUtils2 system UI and window setup. The layout
 * must be set before ButterKnife.bind, because binding looks up the ids in the inflated view tree.
 * Pressing back returns to SplashActivity, closes this screen and releases the view bindings.
 */
package com.cydelin.ui.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydelin.R;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.viewmodels.LoginViewModel;

import app.prefs.SettingsManager;
import dagger.android.AndroidInjection;
import app.plan.SubscriptionPlan;
import app.ui.ViewUtils2;

import java.util.Objects;

public class Payment extends AppCompatActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.stripe_top)
    public RelativeLayout relativeLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.form_container)
    public LinearLayout formContainer;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loader)
    public ProgressBar loader;

    /**
     * Holds the Payment_ViewBinding returned by ButterKnife.bind. A second call to unbind throws
     * IllegalStateException, so it must be unbound only once.
     */
    public Unbinder unbinder;

    public ViewModelProvider.Factory viewModelFactory;

    public SettingsManager manager;

    @Override
    public final void onBackPressed() {

        // Runs the default back handling, then opens SplashActivity and finishes this screen.
        // Unbind comes last, so the bound view fields become null only after the close has been
        // requested.
        super.onBackPressed();
        startActivity(new Intent(this, SplashActivity.class));
        finish();
        unbinder.unbind();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any field is used. The code below dereferences manager and
        // viewModelFactory without null checks.
        AndroidInjection.inject(this);
        setContentView(R.layout.payment_activity);
        // Binding must come after setContentView. If payment_activity lacks any required id, the
        // bind throws.
        unbinder = ButterKnife.bind(this);
        if ((manager.getSettings().getPaymentClientId() == null) || (manager.getSettings().getPaymentClientId().isEmpty()) || (manager.getSettings().getPaymentCurrency() == null)) {
        } else {
            Objects.requireNonNull(manager.getSettings().getPaymentCurrency());
        }
        LoginViewModel   mLoginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        SubscriptionPlan plan            = (SubscriptionPlan) getIntent().getParcelableExtra("payment");
        ViewUtils2.setupSystemUi(Payment.this, true, 0);
        ViewUtils2.setupWindow(this);


        manager.getSettings();
        manager.getSettings();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }


}
