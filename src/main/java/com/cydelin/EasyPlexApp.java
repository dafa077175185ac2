package com.cydelin;

import android.app.Application;
import android.content.Context;

import com.cydelin.di.AppInjector;

import app.network.ServiceGenerator;
import app.prefs.SettingsManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application. At start it keeps its Context in appContext, gives ServiceGenerator the Context
 * the API root is read from, and builds the object graph (AppInjector), which also registers the
 * callbacks that inject activities and fragments.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {

    /** The application Context, for code that has none at hand (the player's state, the main screen). */
    public static Context appContext;

    /** Set by AppInjector: the injector that screens without one of their own are injected from. */
    public DispatchingAndroidInjector<Object> appRegistry;

    /** Set by AppInjector. */
    public SettingsManager sessionStore;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ServiceGenerator.init(this);
        AppInjector.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return appRegistry;
    }
}
