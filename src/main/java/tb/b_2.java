package tb;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's AndroidSchedulers under the name the shrunk build gave it: {@code a()} is the main thread. */
public final class b_2 {

    private b_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
