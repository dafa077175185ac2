package androidx.appcompat.widget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A helper that the shrinker moved out of the screens and parked under this package name: results of
 * a request are delivered on the main thread.
 */
public final class d_2 {

    private d_2() {
    }

    public static <T> ub.f<T> e(Observable<T> observable) {
        return ub.f.of(observable.observeOn(AndroidSchedulers.mainThread()));
    }
}
