package ua;

import dagger.android.AndroidInjector;

/** dagger-android's AndroidInjector under the name the shrunk build gave it. */
public interface a_2<T> extends AndroidInjector<T> {
}
