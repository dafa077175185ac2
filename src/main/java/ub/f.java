package ub;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * RxJava's Observable under the name the shrunk build gave it, around any source: {@code h} is subscribeOn,
 * {@code e} observeOn, {@code a} subscribe(Observer), {@code f} subscribe(onNext, onError).
 */
public abstract class f<T> extends Observable<T> {

    @SuppressWarnings("unchecked")
    public static <T> f<T> of(ObservableSource<T> source) {
        if (source instanceof f) {
            return (f<T>) source;
        }
        return new f<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final f<T> h(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final f<T> e(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final void a(Observer<? super T> observer) {
        subscribe(observer);
    }

    public final Disposable f(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
