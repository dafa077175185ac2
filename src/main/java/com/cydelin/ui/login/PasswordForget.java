package com.cydelin.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.cydelin.R;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.LoginResponse;
import app.callback.CallbackDispatcher;
import app.mvvm.LoginCallback;
import app.mvvm.StatusCallback;
import app.network.Resource;
import app.prefs.SettingsManager;
import app.ui.ViewUtils2;
import app.ui.dialogs.ActivityClickHandler;

import browse.ClickDispatcher;

import dagger.android.AndroidInjection;

/**
 * Password reset, opened from the login screen (which closes itself). The e-mail form
 * (emailForget) sends password/email; its reply lands in emailResult, where CallbackDispatcher
 * kind 6 swaps in the code form (tokenEnter) or, when no account has that e-mail, shows the e-mail
 * form again. The code form sends password/reset with the code, the same e-mail and the new
 * password twice; once it is reset a new login screen opens and this one closes. "Voltar para o
 * login" and the close button open the login screen the same way (ClickDispatcher kind 2,
 * ActivityClickHandler kind 3).
 */
public class PasswordForget extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    // Injected.
    public SettingsManager settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel loginViewModel;

    /** password/email replies: observed by CallbackDispatcher kind 6. */
    public final MutableLiveData<Resource<LoginResponse>> emailResult = new MutableLiveData<>();
    /** password/reset replies: observed by onPasswordReset. */
    public final MutableLiveData<Resource<LoginResponse>> resetResult = new MutableLiveData<>();

    /** The e-mail the reset code was sent to; password/reset names the same account. */
    public String email;

    public ImageView splashImage;
    public ImageView logoImageTop;
    public ImageView closeButton;
    public LinearLayout emailForget;
    public TextInputLayout tilEmail;
    public Button btnSendEmail;
    public LinearLayout tokenEnter;
    public TextInputLayout tilToken;
    public TextInputLayout tilPassword;
    public TextInputLayout tilPasswordConfirmation;
    public Button btnResetPassword;
    public TextView textBackToLogin;
    public ProgressBar loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);

        splashImage = findViewById(R.id.splash_image);
        logoImageTop = findViewById(R.id.logo_image_top);
        closeButton = findViewById(R.id.close_password_forget);
        emailForget = findViewById(R.id.email_forget);
        tilEmail = findViewById(R.id.til_forget_email);
        btnSendEmail = findViewById(R.id.btn_forget_send);
        tokenEnter = findViewById(R.id.token_enter);
        tilToken = findViewById(R.id.til_reset_token);
        tilPassword = findViewById(R.id.til_reset_password);
        tilPasswordConfirmation = findViewById(R.id.til_reset_password_confirmation);
        btnResetPassword = findViewById(R.id.btn_reset_password);
        textBackToLogin = findViewById(R.id.text_back_to_login);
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

        btnSendEmail.setOnClickListener(v -> sendEmail());
        btnResetPassword.setOnClickListener(v -> resetPassword());
        textBackToLogin.setOnClickListener(new ClickDispatcher(this, 2));
        closeButton.setOnClickListener(new ActivityClickHandler(this, 3));

        emailResult.observe(this, new CallbackDispatcher(this, 6));
        resetResult.observe(this, this::onPasswordReset);
    }

    /** Asks the server to mail a reset code to the form's e-mail. */
    public final void sendEmail() {
        String address = LoginActivity.fieldText(tilEmail).trim();
        if (!checkFilled(tilEmail, address)) {
            return;
        }
        email = address;
        ViewUtils2.hideKeyboard(this);
        emailForget.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loginViewModel.authRepository.primary.sendPasswordResetEmail(address).enqueue(new StatusCallback(emailResult));
    }

    /** Sends the code and the new password (twice) for the e-mail the code was sent to. */
    public final void resetPassword() {
        String token = LoginActivity.fieldText(tilToken).trim();
        String password = LoginActivity.fieldText(tilPassword);
        String confirmation = LoginActivity.fieldText(tilPasswordConfirmation);
        boolean filled = checkFilled(tilToken, token);
        filled = checkFilled(tilPassword, password) && filled;
        filled = checkFilled(tilPasswordConfirmation, confirmation) && filled;
        if (!filled) {
            return;
        }
        if (!password.equals(confirmation)) {
            tilPasswordConfirmation.setError(getString(R.string.password_forget_passwords_differ));
            return;
        }
        ViewUtils2.hideKeyboard(this);
        tokenEnter.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loginViewModel.authRepository.primary.resetPassword(token, email, password, confirmation).enqueue(new LoginCallback(resetResult));
    }

    /** A reset password opens a new login screen; otherwise the code form comes back. */
    public final void onPasswordReset(Resource<LoginResponse> resource) {
        loader.setVisibility(View.GONE);
        if (resource != null && resource.status == 1) {
            Toast.makeText(this, R.string.password_forget_reset_done, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        tokenEnter.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.password_forget_reset_failed, Toast.LENGTH_SHORT).show();
    }

    /** Marks an empty field on its layout; true when the field holds text. */
    private boolean checkFilled(TextInputLayout layout, String text) {
        if (text.isEmpty()) {
            layout.setError(getString(R.string.password_forget_field_required));
            return false;
        }
        layout.setError(null);
        return true;
    }
}
