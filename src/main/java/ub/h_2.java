package ub;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vb.b_2;

/**
 * RxJava's {@link Observer} under the name the shrunk build gave it, kept for the app's observers that implement
 * it: {@code b} is onNext, {@code c} is onSubscribe.
 */
public interface h_2<T> extends Observer<T> {

    void b(T t);

    void c(b_2 disposable);

    @Override
    default void onNext(T t) {
        b(t);
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        c(b_2.of(disposable));
    }
}
