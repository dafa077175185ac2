package com.cydelin.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.cydelin.R;
import com.cydelin.ui.register.RegistrationSucess;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.LoginResponse;
import app.download2.CallbackDispatcher;
import app.login.listeners.ShowGoogleLoginListener;
import app.login.listeners.ShowLoginFormListener;
import app.mvvm.ErrorConsumer;
import app.mvvm.EventConsumer;
import app.network.Resource;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.ui.AppConfig;
import app.ui.ViewUtils2;
import app.ui.dialogs.NavigationClickHandler;

import browse.ActionClickListener;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Sign-in screen. An access-code panel comes first until the app password has been confirmed once
 * (NavigationClickHandler kind 4 sends it, ActionDispatcher kind 3 stores it and opens the form).
 * The form signs in with e-mail and password or with the device's Google account; both replies land
 * in loginResult, where CallbackDispatcher kind 6 saves the token and opens the main screen (the home
 * tab then loads the profile). "Criar conta" switches the same form to registration, whose reply
 * opens RegistrationSucess; "Esqueceu a senha?" opens PasswordForget.
 */
public class LoginActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /** Request code of the Google account picker. */
    public static final int GOOGLE_SIGN_IN = 1;

    // Injected.
    public SharedPreferences preferences;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    /** Set by ActionDispatcher kind 3 when the access code matches. */
    public SharedPreferences.Editor editor;

    public LoginViewModel loginViewModel;
    public GoogleSignInClient googleSignInClient;

    /** Login replies (e-mail, Google): observed by CallbackDispatcher kind 6. */
    public final MutableLiveData<Resource<LoginResponse>> loginResult = new MutableLiveData<>();
    /** Registration replies: observed by onRegistered. */
    public final MutableLiveData<Resource<LoginResponse>> registerResult = new MutableLiveData<>();

    public ImageView splashImage;
    public ImageView logoImageTop;
    public LinearLayout code_access_enable;
    public TextInputLayout til_password_code;
    public Button btnCodeAccess;
    public LinearLayout formContainer;
    public Button mSignGoogleButton;
    public Button mButtonGoogle;
    public CardView cardName;
    public CardView cardEmail;
    public CardView cardPassword;
    public TextInputLayout tilName;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public TextView textForgotPassword;
    public Button btnLogin;
    public Button btnRegister;
    public TextView textUseEmail;
    public TextView textUseGoogle;
    public TextView textRegister;
    public TextView textHaveAccount;
    public TextView textHelp;
    public ProgressBar loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injected fields are read below, so injection comes first.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        splashImage = findViewById(R.id.splash_image);
        logoImageTop = findViewById(R.id.logo_image_top);
        code_access_enable = findViewById(R.id.code_access_enable);
        til_password_code = findViewById(R.id.til_password_code);
        btnCodeAccess = findViewById(R.id.btn_code_access);
        formContainer = findViewById(R.id.form_container);
        mSignGoogleButton = findViewById(R.id.sign_google_button);
        mButtonGoogle = findViewById(R.id.button_google);
        cardName = findViewById(R.id.card_name);
        cardEmail = findViewById(R.id.card_email);
        cardPassword = findViewById(R.id.card_password);
        tilName = findViewById(R.id.til_name);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        textForgotPassword = findViewById(R.id.text_forgot_password);
        btnLogin = findViewById(R.id.btn_login);
        btnRegister = findViewById(R.id.btn_register);
        textUseEmail = findViewById(R.id.text_use_email);
        textUseGoogle = findViewById(R.id.text_use_google);
        textRegister = findViewById(R.id.text_register);
        textHaveAccount = findViewById(R.id.text_have_account);
        textHelp = findViewById(R.id.text_help);
        loader = findViewById(R.id.loader);

        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        ViewUtils2.hideSystemUi(this, true, 0);
        ViewUtils2.loadLogo(this, logoImageTop);
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(settingsManager.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(splashImage);

        // The access code is asked for until one has been confirmed and stored.
        if (preferences.getString(AppConfig.selectedServer, null) == null) {
            code_access_enable.setVisibility(View.VISIBLE);
            formContainer.setVisibility(View.GONE);
        } else {
            code_access_enable.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
        }
        btnCodeAccess.setOnClickListener(new NavigationClickHandler(this, 4));

        // The two modes of the form: e-mail and password, or the Google buttons.
        textUseEmail.setOnClickListener(new ShowLoginFormListener(this, cardEmail, cardPassword, tilEmail, tilPassword,
                btnLogin, textUseEmail, textUseGoogle, textRegister, textHaveAccount));
        textUseGoogle.setOnClickListener(new ShowGoogleLoginListener(this, cardEmail, cardPassword, tilEmail, tilPassword,
                btnLogin, textUseEmail, textUseGoogle, textRegister, textHaveAccount));
        textRegister.setOnClickListener(v -> showRegisterForm());
        textHaveAccount.setOnClickListener(this::showLoginForm);
        textForgotPassword.setOnClickListener(v -> {
            // PasswordForget opens a new login screen when it is done, so this one closes.
            startActivity(new Intent(this, PasswordForget.class));
            finish();
        });
        textHelp.setOnClickListener(new ActionClickListener(this, 1));

        btnLogin.setOnClickListener(v -> login());
        btnRegister.setOnClickListener(v -> register());

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(AppConfig.googleClientId)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
        mSignGoogleButton.setOnClickListener(v -> startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN));
        mButtonGoogle.setOnClickListener(v -> startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN));

        loginResult.observe(this, new CallbackDispatcher(this, 6));
        registerResult.observe(this, this::onRegistered);
    }

    /** Signs in with the e-mail and password of the form. */
    public final void login() {
        String email = fieldText(tilEmail).trim();
        String password = fieldText(tilPassword);
        boolean filled = checkFilled(tilEmail, email);
        filled = checkFilled(tilPassword, password) && filled;
        if (!filled) {
            return;
        }
        send(loginViewModel.authRepository.primary.login(email, password, ViewUtils2.getDeviceId(this)), loginResult);
    }

    /** Creates the account of the form's name, e-mail and password. */
    public final void register() {
        String name = fieldText(tilName).trim();
        String email = fieldText(tilEmail).trim();
        String password = fieldText(tilPassword);
        boolean filled = checkFilled(tilName, name);
        filled = checkFilled(tilEmail, email) && filled;
        filled = checkFilled(tilPassword, password) && filled;
        if (!filled) {
            return;
        }
        send(loginViewModel.authRepository.primary.register(name, email, password), registerResult);
    }

    /** Hands the Google account's id token to the server, which answers like the e-mail login. */
    public final void loginWithGoogle(String idToken) {
        send(loginViewModel.authRepository.primary.loginWithGoogle(idToken, ViewUtils2.getDeviceId(this)), loginResult);
    }

    /** Shows the loader in place of the form and posts the reply, or the error, to result. */
    private void send(Observable<LoginResponse> request, MutableLiveData<Resource<LoginResponse>> result) {
        hideKeyboard();
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loginViewModel.disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventConsumer(result, 0), new ErrorConsumer(result, 0)));
    }

    /** A new account is signed in at once; the success screen follows. */
    public final void onRegistered(Resource<LoginResponse> resource) {
        if (resource != null && resource.status == 1 && resource.data != null) {
            authManager.saveLogin(resource.data);
            startActivity(new Intent(this, RegistrationSucess.class));
            finish();
            return;
        }
        formContainer.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        Toast.makeText(this, R.string.login_register_failed, Toast.LENGTH_SHORT).show();
    }

    /** The form in registration mode: the name card and the register button in place of login. */
    public final void showRegisterForm() {
        mSignGoogleButton.setVisibility(View.GONE);
        mButtonGoogle.setVisibility(View.GONE);
        cardName.setVisibility(View.VISIBLE);
        cardEmail.setVisibility(View.VISIBLE);
        cardPassword.setVisibility(View.VISIBLE);
        tilName.setVisibility(View.VISIBLE);
        tilEmail.setVisibility(View.VISIBLE);
        tilPassword.setVisibility(View.VISIBLE);
        textForgotPassword.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.VISIBLE);
        textUseEmail.setVisibility(View.GONE);
        textUseGoogle.setVisibility(View.GONE);
        textRegister.setVisibility(View.GONE);
        textHaveAccount.setVisibility(View.VISIBLE);
    }

    /** Back from registration to the e-mail form. */
    public final void showLoginForm(View view) {
        cardName.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        textForgotPassword.setVisibility(View.VISIBLE);
        new ShowLoginFormListener(this, cardEmail, cardPassword, tilEmail, tilPassword,
                btnLogin, textUseEmail, textUseGoogle, textRegister, textHaveAccount).onClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                loginWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                // No account was picked, or Google could not sign in.
                Timber.d("Google sign-in failed: %s", e.getStatusCode());
                Toast.makeText(this, R.string.login_google_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void hideKeyboard() {
        ViewUtils2.hideKeyboard(this);
    }

    static String fieldText(TextInputLayout layout) {
        return layout.getEditText().getText().toString();
    }

    /** Marks an empty field on its layout; true when the field holds text. */
    private boolean checkFilled(TextInputLayout layout, String text) {
        if (text.isEmpty()) {
            layout.setError(getString(R.string.login_field_required));
            return false;
        }
        layout.setError(null);
        return true;
    }
}
