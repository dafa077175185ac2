package ua;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** dagger-android's HasAndroidInjector under the name the shrunk build gave it: {@code a} is androidInjector(). */
public interface c_2 extends HasAndroidInjector {
    a_2<Object> a();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return a();
    }
}
