package lc;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's Schedulers under the name the shrunk build gave them: {@code a} computation, {@code b} io. */
public final class a_2 {

    public static final Scheduler a = Schedulers.computation();
    public static final Scheduler b = Schedulers.io();

    private a_2() {
    }
}
