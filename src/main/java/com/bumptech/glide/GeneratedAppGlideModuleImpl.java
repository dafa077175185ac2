package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.ui.AppRequestManager;

/**
 * The app's Glide set-up, which Glide looks up by this name: every request manager that Glide.with
 * hands out is an AppRequestManager (the app's typed requests, AppRequestBuilder and
 * AppRequestOptions), as the callers that cast Glide.with(...) to it expect.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
