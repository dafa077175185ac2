/*
 * Builds the app's dependency graph once at startup and stores a few of its objects on the
 * application. It then hooks every activity's creation so that activities and their fragments get
 * injected. inject must run before any activity is created, because the callback it registers only
 * sees activities created after registration.
 */
package com.cydelin.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cydelin.EasyPlexApp;

import app.di.AppComponent;

import app.injection.InjectingFragmentCallbacks;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import java.util.Objects;

import app.module.ConfigValues;

public class AppInjector {

    private AppInjector() {}

    public static void inject(EasyPlexApp app) {
        Objects.requireNonNull(app);

        ConfigValues  dev = new ConfigValues();

        // The component takes the config values and the application; each provider read below
        // comes from this one instance.
        AppComponent comp = new AppComponent(dev, app);
        // trigger initialisation of SharedPreferences
        SharedPreferences sp = comp.preferencesProvider.get();
        app.appRegistry = comp.appRegistry();
        app.sessionStore = comp.sessionStoreProvider.get();

        // Registered on the application, so it fires for every activity in the process; only
        // onActivityCreated does any work.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activity.getFragmentManager();
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager();
                }
                // Activities without HasAndroidInjector are skipped here and must inject
                // themselves.
                if (activity instanceof HasAndroidInjector) {
                    AndroidInjection.inject(activity);
                }

                // Passing true registers recursively, so fragments nested inside other fragments
                // get the same injecting callbacks.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new InjectingFragmentCallbacks(), true);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

        });

    }



}
