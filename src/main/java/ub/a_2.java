package ub;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * RxJava's Completable under the name the shrunk build gave it: {@code a(action)} runs the action when
 * subscribed, {@code h} is subscribeOn, {@code c()} subscribes.
 */
public class a_2 extends Completable {

    private final Completable source;

    protected a_2(Completable source) {
        this.source = source;
    }

    public static a_2 a(Action action) {
        return new a_2(Completable.fromAction(action));
    }

    public final a_2 h(Scheduler scheduler) {
        return new a_2(source.subscribeOn(scheduler));
    }

    public final Disposable c() {
        return source.subscribe();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
