/*
 * Keeps an account form in step with the stored user, the server's copy and two server calls.
 * Injection must finish before onCreate reads the managers and the view-model factory. Views are
 * looked up once in onCreate and reused by the click handlers. Replies come back through LiveData
 * observers bound to this activity, and those observers are removed when it is destroyed.
 */
package com.cydelin.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.u_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.cydelin.R;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.util.GridItemImageView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ads.ActionDispatcher2;
import app.auth.UserResponse;
import app.databinding.ProfileEditBinding;
import app.mvvm.ErrorLoggingCallback;
import app.network.Resource;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.ui.ViewUtils2;

import dagger.android.AndroidInjection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Edits the signed-in account. The stored user (AuthManager) fills the form at once, then the
 * server's copy (GET user, through LoginViewModel.fetchSubscription) replaces it and is stored.
 * "Atualizar" sends account/update with name and e-mail, and the password only when one was typed;
 * the reply is stored and ActionDispatcher2 kind 12 opens the settings screen (or shows the form
 * again). The avatar button picks an image, shows it and uploads it to user/avatar; u_2's Observer
 * branch toasts the result.
 */
public class EditProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    /** Request code of the image picker. */
    public static final int PICK_AVATAR = 1;

    // Injected.
    public AuthManager authManager;
    public SettingsManager settingsManager;
    /**
     * Used in onCreate to build LoginViewModel, so it must already be injected by then.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ProfileEditBinding binding;
    public LoginViewModel loginViewModel;

    /** account/update replies: stored by saveUser, then handled by ActionDispatcher2 kind 12. */
    public final MutableLiveData<Resource<UserResponse>> updateResult = new MutableLiveData<>();

    public ImageView splashImage;
    public ImageView closeButton;
    public ProgressBar loader;
    public LinearLayout formContainer;
    public ImageView logoImageTop;
    public GridItemImageView userAvatar;
    public Button btnUploadAvatar;
    public TextInputLayout tilName;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public Button btnUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and everything after it, so the injected managers
        // and factory are set when onCreate reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        splashImage = findViewById(R.id.splash_image);
        closeButton = findViewById(R.id.close_profile_fragment);
        loader = findViewById(R.id.loader);
        formContainer = findViewById(R.id.form_container);
        logoImageTop = findViewById(R.id.logo_image_top);
        userAvatar = findViewById(R.id.user_avatar);
        btnUploadAvatar = findViewById(R.id.btn_upload_avatar);
        tilName = findViewById(R.id.til_name);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        btnUpdate = findViewById(R.id.btn_update);

        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        ViewUtils2.hideSystemUi(this, true, 0);
        ViewUtils2.loadLogo(this, logoImageTop);
        // The application context ties this load to the application rather than to this activity.
        // DiskCacheStrategy.ALL keeps both the source and the cropped bitmap on disk for the next
        // launch.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(settingsManager.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(splashImage);

        // The stored copy fills the form immediately. The observer below overwrites it when the
        // server's copy arrives, and stores that copy as well.
        showUser(authManager.getUser());
        // Each user delivered here is stored first and then shown, so the stored copy and the form
        // hold the same values.
        loginViewModel.forgotPasswordLiveData.observe(this, user -> {
            saveUser(user);
            showUser(user);
        });
        loginViewModel.fetchSubscription();

        closeButton.setOnClickListener(v -> finish());
        btnUpdate.setOnClickListener(v -> updateProfile());
        btnUploadAvatar.setOnClickListener(v -> pickAvatar());

        // Only a reply with status 1 and a body is stored. Any other status leaves the stored user
        // as it was, and the dispatcher registered next still receives the reply.
        updateResult.observe(this, resource -> {
            if (resource != null && resource.status == 1 && resource.data != null) {
                saveUser(resource.data);
            }
        });
        updateResult.observe(this, new ActionDispatcher2(this, 12));
    }

    /** Fills the name and e-mail fields; the password field stays empty. */
    public final void showUser(UserResponse user) {
        // A null user, for example when nothing is stored yet, leaves the fields as they are.
        if (user == null) {
            return;
        }
        // Both layouts must wrap an EditText, because getEditText() is used without a check.
        tilName.getEditText().setText(user.getName());
        tilEmail.getEditText().setText(user.getEmail());
    }

    /** Stores the user's fields under the keys AuthManager.getUser() reads back. */
    public final void saveUser(UserResponse user) {
        if (user == null) {
            return;
        }
        // The nullable ints are written only when present, so a reply without them keeps the
        // previously stored value. putString with a null value removes that key instead.
        if (user.getId() != null) {
            authManager.editor.putInt("id", user.getId());
        }
        authManager.editor.putString("name", user.getName());
        authManager.editor.putString("email", user.getEmail());
        if (user.getPremium() != null) {
            authManager.editor.putInt("premuim", user.getPremium());
        }
        if (user.getPremiumManual() != null) {
            authManager.editor.putInt("premuim_manual", user.getPremiumManual());
        }
        authManager.editor.putString("expired_in", user.getExpiredIn());
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getUser() call right after this already sees the new fields.
        authManager.editor.apply();
    }

    /** Sends name and e-mail, with the password only when one was typed. */
    public final void updateProfile() {
        // Name and e-mail are trimmed, so a field holding only spaces counts as empty. The
        // password is left untrimmed and is sent exactly as typed.
        String name = fieldText(tilName).trim();
        String email = fieldText(tilEmail).trim();
        String password = fieldText(tilPassword);
        // checkFilled for the e-mail is placed before the && so it always runs. For example, with
        // both fields empty, both layouts get their error mark in one tap.
        boolean filled = checkFilled(tilName, name);
        filled = checkFilled(tilEmail, email) && filled;
        if (!filled) {
            return;
        }
        ViewUtils2.hideKeyboard(this);
        // Nothing in this class shows the form again. That is left to the updateResult observers.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // An empty password field selects the call without a password argument; any text, even a
        // single space, selects the other call.
        if (password.isEmpty()) {
            loginViewModel.authRepository.primary.updateAccount(name, email).enqueue(new ErrorLoggingCallback(updateResult));
        } else {
            loginViewModel.authRepository.primary.updateAccountWithPassword(name, email, password).enqueue(new ErrorLoggingCallback(updateResult));
        }
    }

    /** Opens the system's image picker; onActivityResult uploads the picked image. */
    public final void pickAvatar() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser wraps the GET_CONTENT intent, and the result comes back to onActivityResult
        // under PICK_AVATAR.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.upload_avatar_lm)), PICK_AVATAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a URI is ignored.
        if (requestCode == PICK_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadAvatar(data.getData());
        }
    }

    /** Shows the image and sends it as the multipart part "image" of user/avatar. */
    public final void uploadAvatar(Uri imageUri) {
        // The preview is shown before the bytes are read, so it stays even when reading or the
        // upload fails.
        Glide.with(this).load(imageUri).centerCrop().into(userAvatar);
        byte[] bytes;
        // Try-with-resources closes the stream. A null stream is turned into an IOException so
        // that it ends up on the same toast-and-return path as a failed read.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            if (in == null) {
                throw new IOException("No stream for " + imageUri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is copied in 8 KB chunks until read returns -1, so the whole image is held
            // in memory before the request is built.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            Timber.d("Avatar not readable: %s", e.getMessage());
            Toast.makeText(this, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
            return;
        }
        String type = getContentResolver().getType(imageUri);
        String fileName = imageUri.getLastPathSegment() != null ? imageUri.getLastPathSegment() : "avatar";
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), bytes);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", fileName, body);
        // One result holder per upload, so each reply is told with its own image.
        MutableLiveData<Resource<UserResponse>> avatarResult = new MutableLiveData<>();
        avatarResult.observe(this, new u_2(this, imageUri, 7));
        loginViewModel.authRepository.primary.uploadAvatar(part).enqueue(new ErrorLoggingCallback(avatarResult));
    }

    private static String fieldText(TextInputLayout layout) {
        // The layout must wrap an EditText, as getEditText() is used without a check.
        return layout.getEditText().getText().toString();
    }

    /** Marks an empty field on its layout; true when the field holds text. */
    private boolean checkFilled(TextInputLayout layout, String text) {
        if (text.isEmpty()) {
            layout.setError(getString(R.string.login_field_required));
            return false;
        }
        // A successful check clears any earlier error, so a corrected field loses its mark on the
        // next tap.
        layout.setError(null);
        return true;
    }
}
