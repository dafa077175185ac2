/*
 * Builds the settings screen. onCreate inflates the data-bound layout, takes login, settings and
 * movies-list view models from the injected factory, and wires each row to a listener object that
 * receives this activity: push switch, account, cache, about, privacy, terms, upgrade and Google
 * sign-in. The stored auth token decides which account rows show: with a token the account button
 * shows and Google sign-in hides, and without one it is the reverse. Settings and preferences are
 * requested from SettingsViewModel, and a slides request feeds that view model's items live data.
 * FetchPlansTask reads the plans endpoint as one string.
 */
package com.cydelin.ui.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;

import browse.ActionClickListener;
import app.callback.CallbackDispatcher;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import config.AdsHelper;
import app.prefs.SettingsManager;
import consumers.ErrorConsumer;
import consumers.ListResultConsumer;
import databinding.ActivitySettingBinding;
import listeners.ActionButtonListener;
import listeners.LoginStateObserver;
import listeners.NavClickListener;
import listeners.PushSwitchListener;
import listeners.ToggleClickListener;
import app.mvvm.ItemRepository;
import utils.ScrollSyncListener;
import app.ui.AppConfig;
import app.ui.ViewUtils2;

import com.applovin.exoplayer2.a.t_2;
import com.applovin.impl.mediation.debugger.ui.a.n_2;
import com.cydelin.R;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MoviesListViewModel;
import com.cydelin.ui.viewmodels.SettingsViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsActivity extends AppCompatActivity {

    public SharedPreferences.Editor editor;
    public static final int DEFAULT_MODE = 0;
    public ActivitySettingBinding binding;
    public SettingsViewModel settingsViewModel;
    /**
     * Must be set before onCreate, which reads it for the push switch; saveLanguage writes through
     * it too.
     */
    public SharedPreferences prefs;
    public AuthManager trackingManager;
    /**
     * onCreate reads its stored token twice; a null inner token string means no signed-in session.
     */
    public TokenManager storageHelper;
    public SettingsManager appConfig;
    /**
     * All three view models in onCreate are built from it, so it has to be assigned before
     * onCreate runs.
     */
    public ViewModelProvider.Factory factory;
    public AdsHelper adsHelper;
    public LoginViewModel loginViewModel;
    public GoogleSignInClient client;

    /**
     * Holds the same instance as moviesViewModel; onCreate assigns both, so code reading either
     * name gets one object.
     */
    public MoviesListViewModel viewModel;
    /** The clear-history action's name for viewModel (app.ads.ActionClickListener6 kind 12). */
    public MoviesListViewModel moviesViewModel;
    public SharedPreferences.Editor switchEditor;


    // Deletes the contents of a directory tree; the directories themselves are kept
    public static boolean deleteRecursively(File file) {
        // For a null argument all work is skipped and this initial true is returned.
        boolean deleted = true;
        if (file != null) {
            if (file.isDirectory()) {
                // Each child goes through a recursive call, so a nested directory is walked
                // completely before the loop moves on to the next name.
                for (String name : file.list()) {
                    deleted &= deleteRecursively(new File(file, name));
                }
            } else {
                // A failed delete is only logged, not thrown, and the walk carries on with the
                // next entry.
                if (!file.delete()) {
                    qf.a_2.a.d("File Is not Deleted", new Object[0]);
                } else {
                    qf.a_2.a.d("File Deleted", new Object[0]);
                }
            }
        }
        return deleted;
    }
    public final void saveLanguage(String language) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this already sees the new language.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("default_lang", language);
        editor.apply();
        Log.d("SettingsActivity", "Preferência de idioma salva:" + language);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        l6.e_2.j(this);

        super.onCreate(savedInstanceState);
        // Created as true and handed only to LoginStateObserver; the mutable holder lets that
        // observer change the flag it was given.
        AtomicBoolean isFirstLoad = new AtomicBoolean(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        SwitchCompat switchDubbed = findViewById(R.id.switch_dubbed);
        SwitchCompat switchSubbed = findViewById(R.id.switch_subbed);
        LinearLayout buttonDub = findViewById(R.id.button_dubbed);
        LinearLayout buttonSub = findViewById(R.id.button_subbed);
        TextView textView = findViewById(R.id.AudioText);

        // All three come from the same factory and this activity's ViewModelStore, so they survive
        // configuration changes such as rotation.
        this.loginViewModel = new ViewModelProvider(this, this.factory).get(LoginViewModel.class);
        this.settingsViewModel = new ViewModelProvider(this, this.factory).get(SettingsViewModel.class);
        this.viewModel = new ViewModelProvider(this, this.factory).get(MoviesListViewModel.class);
        this.moviesViewModel = this.viewModel;


        ViewUtils2.applyScreenSettings(this);


        ViewUtils2.hideSystemUi(this, true, 0);
        ViewUtils2.setupAppBar(this, binding.toolbarLayout.appBar);


        // The default is true, so a device that never stored the key keeps the switch as the
        // layout sets it; only an explicit false unchecks it.
        boolean isEnabled = prefs.getBoolean("switch_push_notification", true);
        if (!isEnabled) {
            binding.switchPushNotification.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so restoring the saved state is
        // not reported to PushSwitchListener.
        binding.switchPushNotification.setOnCheckedChangeListener(new PushSwitchListener(this));
        ScrollSyncListener scrollListener = new ScrollSyncListener(binding.scrollView, binding.toolbarLayout.toolbar);
        // Registered on the view tree observer, it is called on every scroll change in the tree
        // and acts on the scroll view and toolbar it was built with.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // fetchSubscription runs here and again further down, and both places attach an observer
        // to forgotPasswordLiveData with this activity as lifecycle owner.
        loginViewModel.fetchSubscription();
        loginViewModel.forgotPasswordLiveData.f(SettingsActivity.this, new CallbackDispatcher(SettingsActivity.this, 9));

        binding.accountButton.setOnClickListener(new ActionButtonListener(this, 1));
        binding.clearCacheButton.setOnClickListener(new n_2(this, 9));
        // getToken() wraps the stored token; when the inner string is null, both the account and
        // account-settings rows are hidden.
        if (storageHelper.getToken().getToken() != null) {
            binding.accountButton.setVisibility(View.VISIBLE);
        } else {
            binding.accountButton.setVisibility(View.GONE);
            binding.accountSettingsButton.setVisibility(View.GONE);
        }

        binding.aboutButton.setOnClickListener(new NavClickListener(this, 0));

        binding.privacyButton.setOnClickListener(new ToggleClickListener(this, 1));
        // the plans dialog (a.t_2 kind 15) reads nothing of the value it is handed
        binding.upgradeButton.setOnClickListener(v -> new t_2(this, 15).g(null));
        // Settings and saved preferences are requested first; the slides call below then reads the
        // slider key from config.getSettings().
        this.settingsViewModel.fetchSettings();
        this.settingsViewModel.loadPreferences();
        vb.a_2 disposable = this.settingsViewModel.disposables;
        ItemRepository slideTask = this.settingsViewModel.settingsRepository;
        // The slides request goes through the repository's secondary API. Its subscription joins
        // settingsViewModel.disposables, results reach the items live data through
        // ListResultConsumer, and failures go to ErrorConsumer together with the view model.
        ub.f single = androidx.appcompat.widget.d_2.e(
                ub.f.of(slideTask.secondaryApi.getSlides(slideTask.config.getSettings().getSliderKey())).h(lc.a_2.b));
        s_2<List<Object>> itemsLive = this.settingsViewModel.items;
        disposable.b(single.f(new ListResultConsumer(itemsLive, 3), new ErrorConsumer(this.settingsViewModel, 0)));

        binding.termsButton.setOnClickListener(new ToggleClickListener(this, 0));
        binding.accountSettingsButton.setOnClickListener(new ActionButtonListener(this, 0));
        loginViewModel.fetchSubscription();
        // This second observer of the same live data gets the dubbed and subbed switches, their
        // two buttons, the audio label and isFirstLoad.
        loginViewModel.forgotPasswordLiveData.f(SettingsActivity.this, new LoginStateObserver(SettingsActivity.this, switchDubbed, switchSubbed, buttonDub, buttonSub, textView,isFirstLoad));
        binding.googleSignInButton.setOnClickListener(new ActionClickListener(this, 4));
        // DEFAULT_SIGN_IN plus requestEmail asks for the basic profile and the email address; the
        // resulting client is stored in the client field.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        client = GoogleSignIn.getClient(this, gso);


        // mostra / esconde
        if (storageHelper.getToken().getToken() == null) {
            binding.googleSignInButton.setVisibility(View.VISIBLE);
        } else {
            binding.googleSignInButton.setVisibility(View.GONE);
        }


    }

    /**
     * Tarefa assíncrona para buscar a lista de planos
     */
    public static final class FetchPlansTask extends AsyncTask<Void, Void, String> {


        public FetchPlansTask(SettingsActivity act, LinearLayout layout) {

            WeakReference<SettingsActivity> w1 = new WeakReference<>(act);
            WeakReference<LinearLayout> w2 = new WeakReference<>(layout);
        }

        @Override
        public final String doInBackground(Void... v) {
            // Declared outside the try so that the catch block can still reach it and disconnect.
            HttpURLConnection c = null;
            try {
                // Sends a plain GET to plans.php under AppConfig.baseUrl.
                URL url = new URL(AppConfig.baseUrl + "plans.php");
                c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");

                try (BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream()))) {
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // readLine strips line breaks and none are added back, so a body with the
                    // lines a and b comes back as ab.
                    while ((line = reader.readLine()) != null)
                        sb.append(line);

                    reader.close();
                    return sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (c != null) {
                    c.disconnect();
                }
                // Any failure ends here, including an HTTP error status, since getInputStream
                // throws for those; callers must treat null as no plans.
                return null;
            }
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Cleared after super.onDestroy so that the destroyed view tree is no longer held through
        // the binding.
        binding = null;
    }

    @Override
    public final void onResume() {

        super.onResume();

    }



}
