/*
 * Runs the launch screen: injects its dependencies, shows a logo and a server-configured splash
 * image, then picks one of three paths. A set appInfo opens a full-screen error dialog; a required
 * VPN check closes the app; otherwise an optional private DNS scan may stop on a dialog before the
 * settings request starts. The settings request and a two-second timer each set a flag, and
 * whichever finishes last opens the main screen through openMainScreen.
 */
package com.cydelin.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.viewmodels.SettingsViewModel;

import javax.inject.Inject;

import app.databinding.TwoImageBaseBinding;

import app.prefs.SettingsManager;
import config.NetworkConfig;
import app.prefs.TokenManager;

import app.ui.Dialogs;
import app.ui.ViewUtils2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import dagger.android.AndroidInjection;
import timber.log.Timber;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * Ui to show at first launch to initialize app requirements.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    /**
     * Builds the SettingsViewModel only when a settings request is made.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SettingsManager appConfig;
    /** The splash-links callback's name for appConfig (com.applovin.exoplayer2.a.r). */
    public SettingsManager settingsManager;

    @Inject
    public TokenManager sessionManager;

    /**
     * Its LiveData decides whether a settings request is made at all.
     */
    @Inject
    public NetworkConfig networkConfig;

    /**
     * When non-null, onCreate shows the error dialog and goes no further, so neither the timer nor
     * the request starts.
     */
    public ApplicationInfo appInfo;
    public SettingsViewModel settingsViewModel;
    /**
     * Only read together with a settings vpnCheck of 1; both true closes the app.
     */
    public boolean vpnRequired;
    /** The settings request has ended (stored or failed), so the next screen can read them. */
    public boolean settingsDone;
    /** The 2 s the splash stays on screen have passed. */
    public boolean delayDone;

    public static final int DEFAULT_FLAG = 0;

    public TwoImageBaseBinding binding;

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs first so every injected field is filled before any line below reads
        // appConfig or networkConfig.
        AndroidInjection.inject(this);
        settingsManager = appConfig;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        ViewUtils2.hideSystemUi(this, true, 0);
        ViewUtils2.loadLogo(this, binding.primaryImage);

        Glide.with(getApplicationContext())
                .asBitmap()
                .load(appConfig.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                .fitCenter().into(binding.secondaryImage);

        String appName;
        if (appInfo != null) {
            appName = appInfo.loadLabel(getPackageManager()).toString();

            final Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_sniffer);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            // Both are MATCH_PARENT, so the dialog covers the screen.
            lp.width = -1;
            lp.height = -1;

            dialog.findViewById(R.id.driscordsp).setOnClickListener(v -> {

            });

            final TextView nameApp = dialog.findViewById(R.id.app_sniffer_name);
            nameApp.setText(" ERRO #2424 ");

            dialog.show();
            // The layout params are applied after show(), once the dialog's window is displayed.
            dialog.getWindow().setAttributes(lp);

        } else if (appConfig.getSettings().getVpnCheck() == 1 && vpnRequired) {
            // Closes every activity in this task; the toast below still tells the user why.
            finishAffinity();

            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        } else {

         // Look for an active AdGuard private DNS on any connected network
         if (appConfig.getSettings().getVpnCheck() == 1) {
          ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
          boolean isAdguardActive = false;
          for (Network network : connectivityManager.getAllNetworks()) {
           NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
           if (networkInfo.isConnected()) {

            LinkProperties prop = connectivityManager.getLinkProperties(network);
            // isPrivateDnsActive and getPrivateDnsServerName need API 28, so older devices skip
            // the scan and go on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

             String result = null;
             if (prop.isPrivateDnsActive()) {

              result = prop.getPrivateDnsServerName();

              Timber.d("dns = " + prop.getPrivateDnsServerName());


             // The exact match ignores case, but contains does not: "DNS.ADGUARD.COM" matches,
             // while "dns.AdGuard.example" does not.
             if ((prop.getPrivateDnsServerName() != null && !result.isEmpty()) && ((result.equalsIgnoreCase("dns.adguard.com") || (result.contains("adguard"))))) {
              isAdguardActive = true;
              // One matching network is enough, so the scan stops here.
              break;
             }
             } else {
              Timber.d("DNS is off!");

             }

             }
            }
          }



          if (isAdguardActive) {
           Dialogs.showSnifferDialog(this);
           // Returning skips both the settings request and the timer, so the splash stays behind
           // the dialog.
           return;
          }
         }
            // Without network config data, settingsViewModel stays null and only the timer decides
            // when to leave.
            if (networkConfig
                    .getData()
                    .getValue()
                    != null) {

                settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);

                settingsViewModel.fetchSettings();

                settingsViewModel.settingsLiveData.observe(this, (ActiveSslConfig) -> {
                    // The server's settings are stored: go on once the splash has had its 2 s.
                    settingsDone = true;
                    if (delayDone) {
                        openMainScreen();
                    }
                });

                // A false state means the request failed; a true state is left to the settings
                // observer above.
                settingsViewModel.initStateLiveData.observe(this,  (InitState) -> {
                    // A failed request goes on with the settings stored before.
                    if (!InitState) {
                        settingsDone = true;
                        if (delayDone) {
                            openMainScreen();
                        }
                    }
                });
            }


            // Posted to the main looper, so the flags are read and written on the same thread as
            // the observers. Example: settings arriving at 0.8 s only set settingsDone, and this
            // callback opens the screen at 2 s; settings at 3 s find delayDone set and open it
            // themselves.
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    {
                        // Without a settings request there is nothing to wait for.
                        delayDone = true;
                        if (settingsDone || settingsViewModel == null) {
                            openMainScreen();
                        }
                    }
                    , 2000);

        }


        }

    /**
     * The main screen follows the splash; the splash leaves the back stack. Nothing opens once the
     * splash was left otherwise (back pressed, or a check closed the app).
     */
    public final void openMainScreen() {
        // Also stops a second start when both observers fire after the timer, because the first
        // call's finish() already marks the activity as finishing.
        if (isFinishing()) {
            return;
        }
        // finish() after startActivity removes the splash from the back stack, so Back from the
        // main screen does not return here.
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

}
