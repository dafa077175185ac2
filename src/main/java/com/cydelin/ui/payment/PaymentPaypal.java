/*
 * Sets up the PayPal payment screen: after injection it inflates payment_paypal, builds a
 * LoginViewModel from viewModelFactory, binds the loader through PaymentPaypal_ViewBinding, and
 * applies the ViewUtils2 system UI and window setup. The bindings made in onCreate are released in
 * onDestroy, so the loader field is null once the activity is destroyed.
 */
package com.cydelin.ui.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydelin.R;
import com.cydelin.ui.viewmodels.LoginViewModel;

import app.prefs.SettingsManager;
import dagger.android.AndroidInjection;
import app.plan.SubscriptionPlan;
import app.ui.ViewUtils2;

import java.util.Objects;

public class PaymentPaypal extends AppCompatActivity {

    public Unbinder unbinder;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loader)
    public ProgressBar loader;

    public ViewModelProvider.Factory viewModelFactory;

    public SettingsManager manager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);
        setContentView(R.layout.payment_paypal);

        // A ViewModelProvider scoped to this activity returns the same LoginViewModel instance
        // across configuration changes.
        LoginViewModel   mLoginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        unbinder = ButterKnife.bind(this);
        SubscriptionPlan plan            = (SubscriptionPlan) getIntent().getParcelableExtra("payment");
        if ((manager.getSettings().getPaymentClientId() == null) || (manager.getSettings().getPaymentClientId().isEmpty()) || (manager.getSettings().getPaymentCurrency() == null)) {
        } else {

            Objects.requireNonNull(manager.getSettings().getPaymentCurrency());
        }


        ViewUtils2.setupSystemUi(PaymentPaypal.this, true, 0);
        ViewUtils2.setupWindow(this);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // unbind clears loader, and a second call would throw IllegalStateException. onDestroy is
        // the only place here that calls it.
        unbinder.unbind();
    }


}
