/*
 * Shows a registration-success screen. After injection it inflates the registration_sucess layout,
 * sets up the window and a toolbar around posterImage, and gives actionButton a click listener. It
 * then builds a Glide request from the registration image in the injected settings, with
 * DiskCacheStrategy.ALL, a cross-fade and iconImage. The toolbar's home item closes the screen,
 * and any other menu item shows its title as a toast.
 */
package com.cydelin.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.impl.a.a.b_2;
import com.cydelin.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.CardItemBinding;

import dagger.android.AndroidInjection;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.ui.ViewUtils2;

import app.prefs.SettingsManager;

public class RegistrationSucess extends AppCompatActivity {

    public CardItemBinding binding;
    public SettingsManager preferenceManager;
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate and before preferenceManager is read for the image,
        // because this class never assigns that field itself.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        ViewUtils2.configureWindow(this, true, defaultFlag);
        ViewUtils2.setupEdgeToEdge(this);
        ViewUtils2.setupToolbar(this, binding.posterImage);

        binding.actionButton.setOnClickListener(new b_2(this, 4));
        com.bumptech.glide.c_2.f(getApplicationContext())
                .j()
                .N(preferenceManager.getSettings().getRegistrationImage())
                .j()
                .h(DiskCacheStrategy.ALL)
                .Q(BitmapTransitionOptions.withCrossFade())
                .z()
                .L(binding.iconImage);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Both branches fall through to the superclass call, so its return value is what the menu
        // framework receives.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(
                    getApplicationContext(),
                    item.getTitle(),
                    Toast.LENGTH_SHORT)
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

}
